package com.zenbeno.planet.entity;

/**
 * 字典项（举报原因等）：编码、名称和界面上的选中状态。
 */
public class TSDictItem {
	private String itemcode;
	private String itemname;
	private boolean check;

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
