package com.zenbeno.planet.ui.medal;

/**
 * 用户表情包列表，getexpress 的 data 数组元素为 DataBean。
 */
public class ManageBean {
    public static class DataBean {
        /** 表情 id（Saveexpress 的 fileId），图片路径（接在 HttpAPI.IMAGE 后），宽高 */
        private String id;
        private String url;
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
