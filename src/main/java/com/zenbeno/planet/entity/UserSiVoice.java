package com.zenbeno.planet.entity;

/**
 * 回音（语音留言）。
 */
public class UserSiVoice {
	private String yyUserHeadImgPath;
	private Integer herfsize; // 时长（秒）
	private Integer yyUserZanLevel;

	public String getYyUserHeadImgPath() {
		return yyUserHeadImgPath;
	}

	public void setYyUserHeadImgPath(String yyUserHeadImgPath) {
		this.yyUserHeadImgPath = yyUserHeadImgPath;
	}

	public Integer getHerfsize() {
		return herfsize;
	}

	public void setHerfsize(Integer herfsize) {
		this.herfsize = herfsize;
	}

	public Integer getYyUserZanLevel() {
		return yyUserZanLevel;
	}

	public void setYyUserZanLevel(Integer yyUserZanLevel) {
		this.yyUserZanLevel = yyUserZanLevel;
	}
}
