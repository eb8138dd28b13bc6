package com.zenbeno.planet.entity.poi;

/**
 * 地点标签。
 */
public class PoiTag {
	private String labelname;

	public String getLabelname() {
		return labelname;
	}

	public void setLabelname(String labelname) {
		this.labelname = labelname;
	}
}
