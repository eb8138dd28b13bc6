/*
 * Models a response envelope with a status code, a success flag, a message, a detail string, an
 * untyped source and a list of DataBean records, each a flat set of fields with get/set pairs.
 * Nothing is computed or checked: each getter returns what its setter stored, or null or false by
 * default. Most DataBean fields are typed Object, so whatever value is put there is kept as is.
 * Callers must test a value's runtime type before using it.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * 圈子首页  列表实体类
 */

public class Home_circleBean {

    /**
     * Kept as a String, so comparing it with an expected code needs equals rather than ==.
     */
    private String code;
    /**
     * Follows boolean JavaBean naming through isSuccess, so the property name is success.
     */
    private boolean success;
    private String msg;
    /**
     * Typed Object, so any value can be stored; a reader must check its runtime type before
     * casting.
     */
    private Object source;
    private String detail;
    /**
     * Stays null until set, so code that iterates getData must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference rather than a copy, so changes the caller makes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created on its own through its implicit no-argument constructor,
     * without an enclosing Home_circleBean. Its field names are those of ExpertBean plus page and
     * count, but most of its types differ: Object here where ExpertBean uses String, int or List.
     */
    public static class DataBean {

        /**
         * Typed Object, unlike the String userid beside it, so id can hold a number or a string.
         * Callers must check which before casting.
         */
        private Object id;
        private String userid;
        private Object addressid;
        private Object type;
        private Object hrefid;
        private Object hrefpath;
        private Object beizhu;
        private Object createtime;
        private Object updatetime;
        private Object state;
        private Object isDelete;
        private Object devicetype;
        private Object isGood;
        private Object goodWeight;
        private Object selectColumns;
        private Object whereCon;
        private Object orderCon;
        private Object address;
        private Object city;
        /**
         * page and count appear only in this record, not in ExpertBean, so code that converts one
         * type to the other must handle them separately.
         */
        private Object page;
        /**
         * headimgPath, nickname and userid are the only String fields here, so reading them needs
         * no cast. Every other non-boolean field comes back as Object.
         */
        private String headimgPath;
        private String nickname;
        private Object sex;
        private Object cdSumNum;
        private Object viewSumNum;
        private Object zanSumNum;
        private Object plSumNum;
        private Object poiSignLabelList;
        private Object poiSignViewsList;
        private Object poiSignZansList;
        private Object poiSignRewardsList;
        private Object poiSignCommentsList;
        /**
         * The three flags are primitive booleans that start false, so a missing value and an
         * explicit false read the same. The Object fields, by contrast, stay null when unset.
         */
        private boolean zanflag;
        private boolean scflag;
        private boolean gzflag;
        private Object imageScale;
        private Object isLxdr;
        private Object count;
        private Object statetype;
        private Object country;
        private Object province;
        private Object typeitemcode;
        /**
         * Typed Object, as is lat, so whatever numeric or text form was stored is kept. A caller
         * needing a double must check for Number and call doubleValue.
         */
        private Object lng;
        private Object lat;
        private Object geohash;
        private Object summary;
        /**
         * Not tied to lng or lat; each setter updates only its own field.
         */
        private Object lngLatList;
        private Object timeDiff;

        public Object getSelectColumns() {
            return selectColumns;
        }

        public void setSelectColumns(Object selectColumns) {
            this.selectColumns = selectColumns;
        }

        public Object getWhereCon() {
            return whereCon;
        }

        public void setWhereCon(Object whereCon) {
            this.whereCon = whereCon;
        }

        public Object getOrderCon() {
            return orderCon;
        }

        public void setOrderCon(Object orderCon) {
            this.orderCon = orderCon;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Object getAddressid() {
            return addressid;
        }

        public void setAddressid(Object addressid) {
            this.addressid = addressid;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getHrefid() {
            return hrefid;
        }

        public void setHrefid(Object hrefid) {
            this.hrefid = hrefid;
        }

        public Object getHrefpath() {
            return hrefpath;
        }

        public void setHrefpath(Object hrefpath) {
            this.hrefpath = hrefpath;
        }

        public Object getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(Object beizhu) {
            this.beizhu = beizhu;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public Object getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(Object devicetype) {
            this.devicetype = devicetype;
        }

        public Object getIsGood() {
            return isGood;
        }

        public void setIsGood(Object isGood) {
            this.isGood = isGood;
        }

        public Object getGoodWeight() {
            return goodWeight;
        }

        public void setGoodWeight(Object goodWeight) {
            this.goodWeight = goodWeight;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public String getHeadimgPath() {
            return headimgPath;
        }

        public void setHeadimgPath(String headimgPath) {
            this.headimgPath = headimgPath;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getCdSumNum() {
            return cdSumNum;
        }

        public void setCdSumNum(Object cdSumNum) {
            this.cdSumNum = cdSumNum;
        }

        public Object getViewSumNum() {
            return viewSumNum;
        }

        public void setViewSumNum(Object viewSumNum) {
            this.viewSumNum = viewSumNum;
        }

        public Object getZanSumNum() {
            return zanSumNum;
        }

        public void setZanSumNum(Object zanSumNum) {
            this.zanSumNum = zanSumNum;
        }

        public Object getPlSumNum() {
            return plSumNum;
        }

        public void setPlSumNum(Object plSumNum) {
            this.plSumNum = plSumNum;
        }

        /**
         * Returns Object rather than a List, so a caller must check instanceof List before
         * iterating. A null result means the value was never set.
         */
        public Object getPoiSignLabelList() {
            return poiSignLabelList;
        }

        public void setPoiSignLabelList(Object poiSignLabelList) {
            this.poiSignLabelList = poiSignLabelList;
        }

        public Object getPoiSignViewsList() {
            return poiSignViewsList;
        }

        public void setPoiSignViewsList(Object poiSignViewsList) {
            this.poiSignViewsList = poiSignViewsList;
        }

        public Object getPoiSignZansList() {
            return poiSignZansList;
        }

        public void setPoiSignZansList(Object poiSignZansList) {
            this.poiSignZansList = poiSignZansList;
        }

        public Object getPoiSignRewardsList() {
            return poiSignRewardsList;
        }

        public void setPoiSignRewardsList(Object poiSignRewardsList) {
            this.poiSignRewardsList = poiSignRewardsList;
        }

        public Object getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        public void setPoiSignCommentsList(Object poiSignCommentsList) {
            this.poiSignCommentsList = poiSignCommentsList;
        }

        public boolean isZanflag() {
            return zanflag;
        }

        public void setZanflag(boolean zanflag) {
            this.zanflag = zanflag;
        }

        public boolean isScflag() {
            return scflag;
        }

        public void setScflag(boolean scflag) {
            this.scflag = scflag;
        }

        public boolean isGzflag() {
            return gzflag;
        }

        public void setGzflag(boolean gzflag) {
            this.gzflag = gzflag;
        }

        public Object getImageScale() {
            return imageScale;
        }

        public void setImageScale(Object imageScale) {
            this.imageScale = imageScale;
        }

        public Object getIsLxdr() {
            return isLxdr;
        }

        public void setIsLxdr(Object isLxdr) {
            this.isLxdr = isLxdr;
        }

        /**
         * Returns Object, so a caller must check its runtime type before treating it as a number;
         * it returns null when never set.
         */
        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getStatetype() {
            return statetype;
        }

        public void setStatetype(Object statetype) {
            this.statetype = statetype;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getTypeitemcode() {
            return typeitemcode;
        }

        public void setTypeitemcode(Object typeitemcode) {
            this.typeitemcode = typeitemcode;
        }

        public Object getLng() {
            return lng;
        }

        public void setLng(Object lng) {
            this.lng = lng;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public Object getGeohash() {
            return geohash;
        }

        public void setGeohash(Object geohash) {
            this.geohash = geohash;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public Object getLngLatList() {
            return lngLatList;
        }

        public void setLngLatList(Object lngLatList) {
            this.lngLatList = lngLatList;
        }

        public Object getTimeDiff() {
            return timeDiff;
        }

        /**
         * Accepts any Object with no type check, so a value of the wrong type only shows up when a
         * reader casts it.
         */
        public void setTimeDiff(Object timeDiff) {
            this.timeDiff = timeDiff;
        }
    }
}
