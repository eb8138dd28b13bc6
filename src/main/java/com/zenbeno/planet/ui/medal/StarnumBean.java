/*
 * Models a response envelope with the same msg, code, success, detail and source fields as
 * StarXXBean, wrapping a list of per-user entries. Each entry keeps its counts as strings
 * alongside user id, nickname, avatar path, two city fields, bai and a boolean gzStatus, all
 * stored unchecked.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

public class StarnumBean {

    private String msg;
    private String code;
    /**
     * False until set, so an envelope never given a success value reads as unsuccessful.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be constructed without a StarnumBean instance.
     */
    public static class DataBean {

        /**
         * Counts here are text, unlike the ints in StarNum; arithmetic needs parsing, e.g.
         * Integer.parseInt("12") gives 12, while null or "12a" throws NumberFormatException, so a
         * missing count must be handled before parsing.
         */
        private String useridCount;
        private String compareUseridCount;
        private String countryCount;
        private String userid;
        private String headimgPath;
        private String nickname;
        private String city;
        private String recentlyCity;
        private String addressCount;
        private String bai;
        private boolean gzStatus;

        public String getBai() {
            return bai;
        }

        public void setBai(String bai) {
            this.bai = bai;
        }

        /**
         * Uses get rather than is for a primitive boolean; JavaBeans introspection accepts both,
         * but tools that look only for is-prefixed boolean getters may not see gzStatus.
         */
        public boolean getGzStatus() {
            return gzStatus;
        }

        public void setGzStatus(boolean gzStatus) {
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

        /**
         * Returns the raw string, possibly null or empty; nothing checks that it holds digits.
         */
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

        /**
         * Same as the other counts: raw text, no conversion, null until set.
         */
        public String getAddressCount() {
            return addressCount;
        }

        public void setAddressCount(String addressCount) {
            this.addressCount = addressCount;
        }
    }
}
