package com.zenbeno.planet.entity;

/**
 * 新的好友请求列表的返回，data 数组元素为 DataBean。
 */
public class NewFriendBean {
	public static class DataBean {
		private String id;
		private String nickName;
		private String headPath;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getHeadPath() {
			return headPath;
		}

		public void setHeadPath(String headPath) {
			this.headPath = headPath;
		}
	}
}
