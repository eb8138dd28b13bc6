package com.zenbeno.planet.entity;

/**
 * 省市区域：名称、编码和上级（省）编码。
 */
public class Area {
	private String name;
	private String code;
	private String pcode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}
}
