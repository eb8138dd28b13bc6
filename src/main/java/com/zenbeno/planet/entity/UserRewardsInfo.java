package com.zenbeno.planet.entity;

/**
 * 打赏排行的一项：打赏人和咖豆数。
 */
public class UserRewardsInfo {
	private String rewardUserid;
	private String rewardUserNickname;
	private String rewardUserHeadImgPath;
	private Integer coffebeans;

	public String getRewardUserid() {
		return rewardUserid;
	}

	public void setRewardUserid(String rewardUserid) {
		this.rewardUserid = rewardUserid;
	}

	public String getRewardUserNickname() {
		return rewardUserNickname;
	}

	public void setRewardUserNickname(String rewardUserNickname) {
		this.rewardUserNickname = rewardUserNickname;
	}

	public String getRewardUserHeadImgPath() {
		return rewardUserHeadImgPath;
	}

	public void setRewardUserHeadImgPath(String rewardUserHeadImgPath) {
		this.rewardUserHeadImgPath = rewardUserHeadImgPath;
	}

	public Integer getCoffebeans() {
		return coffebeans;
	}

	public void setCoffebeans(Integer coffebeans) {
		this.coffebeans = coffebeans;
	}
}
