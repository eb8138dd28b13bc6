package com.zenbeno.planet.entity;

/**
 * 打招呼用语字典项。
 */
public class UserSiDict {
	private String id;
	private String itemname;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
}
