package com.zenbeno.planet.entity;

/**
 * 打赏记录：打赏人和咖豆数。
 */
public class RewardVO {
	private String rewardUserid;
	private String rewardNickname;
	private String rewardHeadImgpath;
	private Integer coffeeBeans;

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

	public Integer getCoffeeBeans() {
		return coffeeBeans;
	}

	public void setCoffeeBeans(Integer coffeeBeans) {
		this.coffeeBeans = coffeeBeans;
	}
}
