package com.zenbeno.planet.entity;

/**
 * 积分记录（等级记录列表的一行）：与 UserRecordCd 同样的 beizhu（记录说明）、updatetime。
 */
public class UserRecordJf extends UserRecordCd {
}
