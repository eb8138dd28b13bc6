package com.zenbeno.planet.entity;

import java.io.Serializable;

/**
 * 第三方登录检查的返回：账号信息、类型和提示。
 */
public class Thirdlogin implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
	private String desc;
	private String userid;
	private String username;
	private String password;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
