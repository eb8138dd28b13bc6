package com.zenbeno.planet.camera.activity;

/**
 * 3D 星球上的用户，star3d 的 data 数组元素为 DataBean。
 */
public class Star3dBean {
    public static class DataBean {
        private String userid;
        private String nickname;
        private String headimgPath;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgPath() {
            return headimgPath;
        }

        public void setHeadimgPath(String headimgPath) {
            this.headimgPath = headimgPath;
        }
    }
}
