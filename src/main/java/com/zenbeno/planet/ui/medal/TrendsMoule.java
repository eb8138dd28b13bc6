package com.zenbeno.planet.ui.medal;

/**
 * 新人动态（MyTends.xrList 的元素），字段与 TrendsBean 相同。
 */
public class TrendsMoule extends TrendsBean {
}
