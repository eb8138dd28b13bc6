package com.zenbeno.planet.entity;

/**
 * 用户等级信息：当前积分、升级所需积分和各任务状态。
 */
public class UserLevel {
	private String headimgPath;
	private Long currentJf;
	private Long nextLevelNeedJf;
	private int wszlState;
	private int hpState;
	private int hyState;

	public String getHeadimgPath() {
		return headimgPath;
	}

	public void setHeadimgPath(String headimgPath) {
		this.headimgPath = headimgPath;
	}

	public Long getCurrentJf() {
		return currentJf;
	}

	public void setCurrentJf(Long currentJf) {
		this.currentJf = currentJf;
	}

	public Long getNextLevelNeedJf() {
		return nextLevelNeedJf;
	}

	public void setNextLevelNeedJf(Long nextLevelNeedJf) {
		this.nextLevelNeedJf = nextLevelNeedJf;
	}

	public int getWszlState() {
		return wszlState;
	}

	public void setWszlState(int wszlState) {
		this.wszlState = wszlState;
	}

	public int getHpState() {
		return hpState;
	}

	public void setHpState(int hpState) {
		this.hpState = hpState;
	}

	public int getHyState() {
		return hyState;
	}

	public void setHyState(int hyState) {
		this.hyState = hyState;
	}
}
