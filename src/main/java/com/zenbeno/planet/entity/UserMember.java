package com.zenbeno.planet.entity;

/**
 * 会员信息。
 */
public class UserMember {
	private String nickname;
	private Integer hytype; // 1、2 普通会员，3 年费会员
	private String expiredtime;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Integer getHytype() {
		return hytype;
	}

	public void setHytype(Integer hytype) {
		this.hytype = hytype;
	}

	public String getExpiredtime() {
		return expiredtime;
	}

	public void setExpiredtime(String expiredtime) {
		this.expiredtime = expiredtime;
	}
}
