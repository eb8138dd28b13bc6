package com.zenbeno.planet.entity;

/**
 * 列表行点击时随 View 的 tag 传给 CallBack.click 的内容：行号和该行的数据。
 */
public class ItemMessage {
	public int position;
	public UserFans userFans;
}
