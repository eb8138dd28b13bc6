package com.zenbeno.planet.entity.poi;

/**
 * 地点查询结果。
 */
public class PoiAddressEntity {
}
