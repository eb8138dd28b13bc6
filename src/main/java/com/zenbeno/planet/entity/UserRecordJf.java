package com.zenbeno.planet.entity;

/**
 * 积分记录（等级记录列表的一行）。
 */
public class UserRecordJf {
	private String beizhu; // 记录说明
	private String updatetime;

	public String getBeizhu() {
		return beizhu;
	}

	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
