/*
 * Models a response envelope. msg, code, success, detail and source describe the outcome, and data
 * carries a list of DataBean records. Each DataBean has every field name TrendsBean has, plus a
 * page value. Both levels are plain mutable beans whose getters return the stored fields and whose
 * setters overwrite them without checks. Nothing here ties the success flag to whether data is
 * null or empty, so a reader walking getData has to test for null itself.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so msg, code, detail, source and data start
 * null and success starts false.
 */
public class XXBean {

    private String msg;
    /**
     * The code is text, not a number, so matching it against a numeric status needs a parse or a
     * String comparison.
     */
    private String code;
    /**
     * A primitive boolean, so a value that was never set cannot be told apart from an explicit
     * false.
     */
    private boolean success;
    private String detail;
    private String source;
    /**
     * Typed as List<DataBean>, unlike the wildcard lists inside DataBean, so elements come back as
     * DataBean without a cast.
     */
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
     * Returns the stored list itself, or null before setData has run, so edits made through the
     * returned list change this envelope.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as-is; neither a copy nor a null check is made.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created with new XXBean.DataBean() without an outer
     * instance, and it keeps no reference back to the XXBean whose data list holds it.
     */
    public static class DataBean {

        private String geohash;
        private String hrefpath;
        private String beizhu;
        private String nickname;
        private String headimgPath;
        private String city;
        /**
         * isDelete, isGood and isLxdr are int, not boolean, so each accepts any int and reads 0
         * when never set.
         */
        private int isDelete;
        private String province;
        private int devicetype;
        private String userid;
        /**
         * createtime, updatetime and timeDiff are stored as text and never parsed here.
         */
        private String createtime;
        private String typeitemcode;
        private String id;
        private int plSumNum;
        private int isGood;
        private int type;
        private String whereCon;
        private String address;
        private boolean zanflag;
        private String updatetime;
        private int viewSumNum;
        private int state;
        private int imageScale;
        private String hrefid;
        /**
         * lng and lat are int in this class, while TrendsBean keeps them as double. Copying from a
         * TrendsBean therefore needs an explicit cast, which drops the fraction: (int) 113.75
         * gives 113, and (int) -22.6 gives -22.
         */
        private int lng;
        private int cdSumNum;
        private int zanSumNum;
        private boolean gzflag;
        private String country;
        private String selectColumns;
        private String orderCon;
        private String summary;
        private String timeDiff;
        private String addressid;
        private int sex;
        private int goodWeight;
        private boolean scflag;
        private int lat;
        /**
         * The only field with no TrendsBean counterpart. Its type is Object, so any value,
         * including null, can be stored.
         */
        private Object page;
        private int statetype;
        private int isLxdr;
        /**
         * As in TrendsBean, these wildcard lists can be read only as Object elements, and nothing
         * but null can be added through them.
         */
        private List<?> poiSignCommentsList;
        private List<?> poiSignRewardsList;
        private List<?> lngLatList;
        private List<?> poiSignLabelList;
        private List<?> poiSignZansList;
        private List<?> poiSignViewsList;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * The getter name getIsLxdr gives the JavaBeans property name isLxdr.
         */
        public int getIsLxdr() {
            return isLxdr;
        }

        public void setIsLxdr(int isLxdr) {
            this.isLxdr = isLxdr;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOrderCon() {
            return orderCon;
        }

        public void setOrderCon(String orderCon) {
            this.orderCon = orderCon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getViewSumNum() {
            return viewSumNum;
        }

        public void setViewSumNum(int viewSumNum) {
            this.viewSumNum = viewSumNum;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(String timeDiff) {
            this.timeDiff = timeDiff;
        }

        public int getGoodWeight() {
            return goodWeight;
        }

        public void setGoodWeight(int goodWeight) {
            this.goodWeight = goodWeight;
        }

        public String getTypeitemcode() {
            return typeitemcode;
        }

        public void setTypeitemcode(String typeitemcode) {
            this.typeitemcode = typeitemcode;
        }

        public String getGeohash() {
            return geohash;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWhereCon() {
            return whereCon;
        }

        public void setWhereCon(String whereCon) {
            this.whereCon = whereCon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Boolean flags such as scflag use is-prefixed getters and read false until set.
         */
        public boolean isScflag() {
            return scflag;
        }

        public void setScflag(boolean scflag) {
            this.scflag = scflag;
        }

        /**
         * Returns 0 on a DataBean whose lat was never set, which is indistinguishable from a
         * stored 0.
         */
        public int getLat() {
            return lat;
        }

        /**
         * Takes an int, so passing a double from TrendsBean.getLat does not compile without a
         * cast.
         */
        public void setLat(int lat) {
            this.lat = lat;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getZanSumNum() {
            return zanSumNum;
        }

        public void setZanSumNum(int zanSumNum) {
            this.zanSumNum = zanSumNum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public int getLng() {
            return lng;
        }

        public void setLng(int lng) {
            this.lng = lng;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getHrefid() {
            return hrefid;
        }

        public void setHrefid(String hrefid) {
            this.hrefid = hrefid;
        }

        public String getHeadimgPath() {
            return headimgPath;
        }

        public void setHeadimgPath(String headimgPath) {
            this.headimgPath = headimgPath;
        }

        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public boolean isZanflag() {
            return zanflag;
        }

        public void setZanflag(boolean zanflag) {
            this.zanflag = zanflag;
        }

        public int getStatetype() {
            return statetype;
        }

        public void setStatetype(int statetype) {
            this.statetype = statetype;
        }

        public int getCdSumNum() {
            return cdSumNum;
        }

        public void setCdSumNum(int cdSumNum) {
            this.cdSumNum = cdSumNum;
        }

        public boolean isGzflag() {
            return gzflag;
        }

        public void setGzflag(boolean gzflag) {
            this.gzflag = gzflag;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getHrefpath() {
            return hrefpath;
        }

        public void setHrefpath(String hrefpath) {
            this.hrefpath = hrefpath;
        }

        /**
         * Returned as a plain Object, so a reader must check its runtime type with instanceof
         * before casting it to anything narrower.
         */
        public Object getPage() {
            return page;
        }

        /**
         * Accepts any object or null and stores it unchanged; no type is enforced.
         */
        public void setPage(Object page) {
            this.page = page;
        }

        public String getSelectColumns() {
            return selectColumns;
        }

        public void setSelectColumns(String selectColumns) {
            this.selectColumns = selectColumns;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getPlSumNum() {
            return plSumNum;
        }

        public void setPlSumNum(int plSumNum) {
            this.plSumNum = plSumNum;
        }

        public int getImageScale() {
            return imageScale;
        }

        public void setImageScale(int imageScale) {
            this.imageScale = imageScale;
        }

        /**
         * Returns the stored list reference or null; the element type is unknown at compile time.
         */
        public List<?> getPoiSignLabelList() {
            return poiSignLabelList;
        }

        public void setPoiSignLabelList(List<?> poiSignLabelList) {
            this.poiSignLabelList = poiSignLabelList;
        }

        public List<?> getPoiSignViewsList() {
            return poiSignViewsList;
        }

        public void setPoiSignViewsList(List<?> poiSignViewsList) {
            this.poiSignViewsList = poiSignViewsList;
        }

        public List<?> getPoiSignRewardsList() {
            return poiSignRewardsList;
        }

        public void setPoiSignRewardsList(List<?> poiSignRewardsList) {
            this.poiSignRewardsList = poiSignRewardsList;
        }

        public List<?> getLngLatList() {
            return lngLatList;
        }

        /**
         * Stores the given list reference, so the caller and this bean then share one List.
         */
        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }

        public List<?> getPoiSignZansList() {
            return poiSignZansList;
        }

        /**
         * Same reference-storing behaviour as the other list setters; a null argument clears the
         * field.
         */
        public void setPoiSignZansList(List<?> poiSignZansList) {
            this.poiSignZansList = poiSignZansList;
        }

        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        /**
         * Overwrites any earlier list; the previous reference is simply dropped from this bean.
         */
        public void setPoiSignCommentsList(List<?> poiSignCommentsList) {
            this.poiSignCommentsList = poiSignCommentsList;
        }
    }
}
