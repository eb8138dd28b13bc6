package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * 用户相册：按城市、地点分组的签到。
 */
public class UserPhotoBean {
    public static class DataBean {
        private String city;
        private List<AddressListBean> addressList;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        public static class AddressListBean {
            private List<PoiSignListBean> poiSignList;

            public List<PoiSignListBean> getPoiSignList() {
                return poiSignList;
            }

            public void setPoiSignList(List<PoiSignListBean> poiSignList) {
                this.poiSignList = poiSignList;
            }

            public static class PoiSignListBean {
                private String id;
                private String userid;
                private String address;
                private String hrefpath;
                private String createtime;
                private int type; // 2 图片，其他为视频

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getHrefpath() {
                    return hrefpath;
                }

                public void setHrefpath(String hrefpath) {
                    this.hrefpath = hrefpath;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
