package com.zenbeno.planet.entity.poi;

/**
 * 签到收到的打赏：打赏人和咖豆总数。
 */
public class PoiSignRewards {
	private String reward_userid;
	private String rewardNickname;
	private String rewardHeadImgPath;
	private Integer totalcoffeebeans;

	public String getReward_userid() {
		return reward_userid;
	}

	public void setReward_userid(String reward_userid) {
		this.reward_userid = reward_userid;
	}

	public String getRewardNickname() {
		return rewardNickname;
	}

	public void setRewardNickname(String rewardNickname) {
		this.rewardNickname = rewardNickname;
	}

	public String getRewardHeadImgPath() {
		return rewardHeadImgPath;
	}

	public void setRewardHeadImgPath(String rewardHeadImgPath) {
		this.rewardHeadImgPath = rewardHeadImgPath;
	}

	public Integer getTotalcoffeebeans() {
		return totalcoffeebeans;
	}

	public void setTotalcoffeebeans(Integer totalcoffeebeans) {
		this.totalcoffeebeans = totalcoffeebeans;
	}
}
