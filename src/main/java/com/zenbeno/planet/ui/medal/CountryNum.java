/*
 * Holds a reply made of a status header, msg, code, success, detail and source, plus a list of
 * per-user rows in the nested DataBean. Both levels are plain holders: each getter returns what
 * its setter last stored, and no field is read to compute another, so calls may come in any order.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

public class CountryNum {

    private String msg;
    private String code;
    /**
     * As a primitive, success reads false when never set, the same as an explicit failure.
     */
    private boolean success;
    private String detail;
    private String source;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the stored list itself, or null if none was set, so check for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without a CountryNum instance; each row names one user
     * by userid, nickname and headimgPath, alongside city text and counts.
     */
    public static class DataBean {

        private String city;
        private String recentlyCity;
        private String nickname;
        /**
         * Every count here, useridCount, compareUseridCount, countryCount and addressCount, is a
         * String, so arithmetic or comparison needs a conversion such as Integer.parseInt, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String useridCount;
        private String compareUseridCount;
        private String countryCount;
        private String userid;
        private String headimgPath;
        private String addressCount;
        /**
         * gzStatus is text, unlike the boolean gzflag fields in the other holders of this package.
         */
        private String gzStatus;

        public String getGzStatus() {
            return gzStatus;
        }

        public void setGzStatus(String gzStatus) {
            this.gzStatus = gzStatus;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRecentlyCity() {
            return recentlyCity;
        }

        public void setRecentlyCity(String recentlyCity) {
            this.recentlyCity = recentlyCity;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUseridCount() {
            return useridCount;
        }

        public void setUseridCount(String useridCount) {
            this.useridCount = useridCount;
        }

        public String getCompareUseridCount() {
            return compareUseridCount;
        }

        public void setCompareUseridCount(String compareUseridCount) {
            this.compareUseridCount = compareUseridCount;
        }

        public String getCountryCount() {
            return countryCount;
        }

        public void setCountryCount(String countryCount) {
            this.countryCount = countryCount;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHeadimgPath() {
            return headimgPath;
        }

        public void setHeadimgPath(String headimgPath) {
            this.headimgPath = headimgPath;
        }

        public String getAddressCount() {
            return addressCount;
        }

        public void setAddressCount(String addressCount) {
            this.addressCount = addressCount;
        }
    }
}
