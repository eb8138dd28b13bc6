package com.zenbeno.planet.entity;

/**
 * 咖豆收支记录。
 */
public class UserRecordCd {
	private String beizhu;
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
