package com.zenbeno.planet.entity;

/**
 * 分享内容：分享的链接地址。
 */
public class ShareModel {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
