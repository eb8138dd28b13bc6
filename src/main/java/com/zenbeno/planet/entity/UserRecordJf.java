package com.zenbeno.planet.entity;

/**
 * 积分记录（等级记录列表的一行）。
 */
public class UserRecordJf {
}
