package com.zenbeno.planet.entity;

/**
 * 人脸识别未匹配到用户时的返回：data 为人脸 token 和图片地址。
 */
public class FaceIDBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {
		private String faceToken;
		private String imageUrl;

		public String getFaceToken() {
			return faceToken;
		}

		public void setFaceToken(String faceToken) {
			this.faceToken = faceToken;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
	}
}
