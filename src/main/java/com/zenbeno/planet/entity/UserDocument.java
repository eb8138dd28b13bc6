package com.zenbeno.planet.entity;

/**
 * 用户上传的文件（相册图片）。
 */
public class UserDocument {
	private String filePath;

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
