package com.zenbeno.planet.entity;

/**
 * 服务器返回的外层：code（"100" 为成功）、msg 和 data（JSON 文本，调用方再解析）。
 */
public class ResultBean {
	public String code;
	private String msg;
	private String data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
