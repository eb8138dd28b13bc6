package com.zenbeno.planet.entity;

/**
 * 咖豆（原力）任务信息：已获得数和各任务完成状态。
 */
public class UserInfoQbVO {
	private Integer yhdCdnum;
	private int wszlState; // 1 已完善资料
	private int hpState; // 1 已好评

	public Integer getYhdCdnum() {
		return yhdCdnum;
	}

	public void setYhdCdnum(Integer yhdCdnum) {
		this.yhdCdnum = yhdCdnum;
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
}
