package com.zenbeno.planet.entity;

/**
 * 个人主页信息：用户资料、被访问数、回音数和足迹统计。
 */
public class PersonalInfoVO {
	private User user;
	private Integer visitorSumNum;
	private Integer voiceSumNum;
	private String addrCount; // 逗号分隔

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Integer getVisitorSumNum() {
		return visitorSumNum;
	}

	public void setVisitorSumNum(Integer visitorSumNum) {
		this.visitorSumNum = visitorSumNum;
	}

	public Integer getVoiceSumNum() {
		return voiceSumNum;
	}

	public void setVoiceSumNum(Integer voiceSumNum) {
		this.voiceSumNum = voiceSumNum;
	}

	public String getAddrCount() {
		return addrCount;
	}

	public void setAddrCount(String addrCount) {
		this.addrCount = addrCount;
	}
}
