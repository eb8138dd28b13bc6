package com.zenbeno.planet.entity;

/**
 * 访客记录。
 */
public class UserVisitor {
	private String visitor_nickname;
	private String visitor_headimgPath;
	private String remarks;

	public String getVisitor_nickname() {
		return visitor_nickname;
	}

	public void setVisitor_nickname(String visitor_nickname) {
		this.visitor_nickname = visitor_nickname;
	}

	public String getVisitor_headimgPath() {
		return visitor_headimgPath;
	}

	public void setVisitor_headimgPath(String visitor_headimgPath) {
		this.visitor_headimgPath = visitor_headimgPath;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
