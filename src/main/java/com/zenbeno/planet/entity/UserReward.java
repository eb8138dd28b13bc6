package com.zenbeno.planet.entity;

/**
 * 收到的打赏：打赏人、咖豆数和打赏人等级。
 */
public class UserReward {
	private String userid;
	private String rewardUserid;
	private String rewardNickname;
	private String rewardHeadImgpath;
	private Integer coffeebeans;
	private Integer rewardUserKdLevel;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getRewardUserid() {
		return rewardUserid;
	}

	public void setRewardUserid(String rewardUserid) {
		this.rewardUserid = rewardUserid;
	}

	public String getRewardNickname() {
		return rewardNickname;
	}

	public void setRewardNickname(String rewardNickname) {
		this.rewardNickname = rewardNickname;
	}

	public String getRewardHeadImgpath() {
		return rewardHeadImgpath;
	}

	public void setRewardHeadImgpath(String rewardHeadImgpath) {
		this.rewardHeadImgpath = rewardHeadImgpath;
	}

	public Integer getCoffeebeans() {
		return coffeebeans;
	}

	public void setCoffeebeans(Integer coffeebeans) {
		this.coffeebeans = coffeebeans;
	}

	public Integer getRewardUserKdLevel() {
		return rewardUserKdLevel;
	}

	public void setRewardUserKdLevel(Integer rewardUserKdLevel) {
		this.rewardUserKdLevel = rewardUserKdLevel;
	}
}
