package com.zenbeno.planet.entity.poi;

/**
 * 返回的头部：code（100 成功）和 msg。
 */
public class BaseEntity {
	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
