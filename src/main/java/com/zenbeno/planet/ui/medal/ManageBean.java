package com.zenbeno.planet.ui.medal;

/**
 * 用户表情包列表，getexpress 的 data 数组元素为 DataBean。
 */
public class ManageBean {
    public static class DataBean {
    }
}
