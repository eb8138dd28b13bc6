package com.zenbeno.planet.entity;

/**
 * 关注/粉丝列表的一项。
 */
public class UserFans {
	private String userid;
	private String userNickname;
	private String userHeadImgPath;
	private String mark;
	private int gzstate; // 2 表示未关注

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserHeadImgPath() {
		return userHeadImgPath;
	}

	public void setUserHeadImgPath(String userHeadImgPath) {
		this.userHeadImgPath = userHeadImgPath;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public int getGzstate() {
		return gzstate;
	}

	public void setGzstate(int gzstate) {
		this.gzstate = gzstate;
	}
}
