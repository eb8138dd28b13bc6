package com.zenbeno.planet.entity;

/**
 * 用户的简要信息：id、昵称、头像。
 */
public class UserSimple {
	private String id;
	private String nickname;
	private String headimgPath;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgPath() {
		return headimgPath;
	}

	public void setHeadimgPath(String headimgPath) {
		this.headimgPath = headimgPath;
	}
}
