package com.zenbeno.planet.ui.medal;

import java.io.Serializable;

/**
 * 我的星球上的打卡点，get_star 的 data 数组元素为 DataBean。
 */
public class StarBean {
    /**
     * 经 Bundle 传给 Batch_albumActivity，所以可序列化。
     * summary 为 "bai" 表示图片不在本机列表中。
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String userid;
        private String address;
        private String city;
        private String country;
        private String countryCode;
        private String imgpath; // 本机图片路径
        private String hrefPath; // 服务器图片路径
        private String beizhu;
        private String summary;
        private double lat;
        private double lng;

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public String getHrefPath() {
            return hrefPath;
        }

        public void setHrefPath(String hrefPath) {
            this.hrefPath = hrefPath;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
