package com.zenbeno.planet.entity;

/**
 * 扫脸打招呼列表的返回，data 数组元素为 DataBean。
 */
public class GreetBean {
	public static class DataBean {
		private String imageUrl;
		private String msg;

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}
	}
}
