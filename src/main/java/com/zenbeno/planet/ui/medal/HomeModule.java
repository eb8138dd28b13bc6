package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * 首页数据：地点列表，每个地点带去过那里的用户。
 */
public class HomeModule {
    public static class DataBean {
        private List<PoiSignVOsBean> poiSignVOs;

        public List<PoiSignVOsBean> getPoiSignVOs() {
            return poiSignVOs;
        }

        public void setPoiSignVOs(List<PoiSignVOsBean> poiSignVOs) {
            this.poiSignVOs = poiSignVOs;
        }

        public static class PoiSignVOsBean {
            private String poiId;
            private String poiAddress;
            private String poiPath;
            private String type; // "2" 图片，其他为视频
            private List<UserVOsBean> userVOs;

            public String getPoiId() {
                return poiId;
            }

            public void setPoiId(String poiId) {
                this.poiId = poiId;
            }

            public String getPoiAddress() {
                return poiAddress;
            }

            public void setPoiAddress(String poiAddress) {
                this.poiAddress = poiAddress;
            }

            public String getPoiPath() {
                return poiPath;
            }

            public void setPoiPath(String poiPath) {
                this.poiPath = poiPath;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<UserVOsBean> getUserVOs() {
                return userVOs;
            }

            public void setUserVOs(List<UserVOsBean> userVOs) {
                this.userVOs = userVOs;
            }

            public static class UserVOsBean {
                private String userid;
                private String nickName;
                private String imgHrefPath;
                private String iscircle; // "0" 表示到这里要加载下一页

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getImgHrefPath() {
                    return imgHrefPath;
                }

                public void setImgHrefPath(String imgHrefPath) {
                    this.imgHrefPath = imgHrefPath;
                }

                public String getIscircle() {
                    return iscircle;
                }

                public void setIscircle(String iscircle) {
                    this.iscircle = iscircle;
                }
            }
        }
    }
}
