package com.zenbeno.planet.entity;

/**
 * 好友列表/历史好友的返回，data 数组元素为 DataBean。
 */
public class FriendBean {
	/**
	 * headId 为按昵称拼音首字母算出的分组（A-Z 或 #），不来自服务器。
	 */
	public static class DataBean {
		private String id;
		private String nickName;
		private String headPath;
		private int status; // 0 已通过，其他为已忽略
		private String headId;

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

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getHeadId() {
			return headId;
		}

		public void setHeadId(String headId) {
			this.headId = headId;
		}
	}
}
