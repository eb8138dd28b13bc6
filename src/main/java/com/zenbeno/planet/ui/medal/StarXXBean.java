/*
 * Models a response envelope of msg, code, success, detail and source wrapping a list of record
 * entries of the nested DataBean type. Every field is private behind a get/set pair with no
 * checks, so a bean filled by reflection or by hand returns exactly what was set. DataBean holds
 * all the fields of NewsBean plus page and count, with imageScale narrowed to int, so moving
 * entries between the two types is a field-by-field copy with one cast.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

public class StarXXBean {

    /**
     * Text fields of the envelope stay null unless set; code is a String, so compare it with
     * expected.equals(code), since == checks identity.
     */
    private String msg;
    private String code;
    /**
     * Defaults to false, so an envelope whose success was never set reads as failed even if data
     * is filled.
     */
    private boolean success;
    private String detail;
    private String source;
    /**
     * Null until setData runs, which is distinct from an empty list; callers iterating it must
     * check for null first.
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

    /**
     * Overwrites the flag unconditionally; nothing ties it to code or msg, so the three can hold
     * disagreeing values.
     */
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
     * Returns the stored list itself; adding or removing entries through it changes this envelope.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it has no link to an enclosing StarXXBean and can be built with new
     * StarXXBean.DataBean(), as reflection-based mappers do for nested types.
     */
    public static class DataBean {

        private String id;
        private String hrefid;
        private String hrefpath;
        private String headimgPath;
        private String nickname;
        private int devicetype;
        private String province;
        private String city;
        private String country;
        /**
         * lng and lat are ints, matching NewsBean, so only whole numbers can be stored.
         */
        private int lng;
        private int lat;
        private String summary;
        private String address;
        private String addressid;
        private String beizhu;
        private String typeitemcode;
        private String geohash;
        private int state;
        private int type;
        /**
         * An int here, unlike the double in NewsBean; a value like 1.5 cannot be held, and copying
         * from NewsBean needs a cast that truncates it to 1.
         */
        private int imageScale;
        private String whereCon;
        private String orderCon;
        private String createtime;
        private String updatetime;
        private String selectColumns;
        private String timeDiff;
        /**
         * Declared as Object, so any type can be stored; readers must test with instanceof before
         * casting, or a wrong cast throws ClassCastException.
         */
        private Object page;
        private int sex;
        private int goodWeight;

        /**
         * These accessors sit above the isLxdr field; Java resolves instance fields across the
         * whole class body, so this order has no effect.
         */
        public int getIsLxdr() {
            return isLxdr;
        }

        public void setIsLxdr(int isLxdr) {
            this.isLxdr = isLxdr;
        }

        private int isLxdr;
        private int isGood;
        private boolean scflag;
        private boolean zanflag;
        private boolean gzflag;
        /**
         * NewsBean has no matching field, so a copy made from a NewsBean leaves this at 0 unless
         * set separately.
         */
        private int count;
        private int isDelete;
        private int plSumNum;
        private int cdSumNum;
        private int viewSumNum;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Declared after getCity; the mix of fields and accessors has no runtime effect, and these
         * two ints also start at 0.
         */
        private int zanSumNum;
        private int statetype;
        /**
         * Six lists of unknown element type (List<?>): items come back as Object, nothing but null
         * can be added through this type, and each stays null until its setter runs.
         */
        private List<?> poiSignLabelList;
        private List<?> poiSignViewsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignZansList;
        private List<?> poiSignCommentsList;
        private List<?> lngLatList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /** 该条记录所属用户的 id，GalaxyActivity 点头像时打开此人主页 */
        private String userid;

        /**
         * Returns null when setUserid was never called, so anything acting on the user behind this
         * entry has to handle null.
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHrefid() {
            return hrefid;
        }

        public void setHrefid(String hrefid) {
            this.hrefid = hrefid;
        }

        public String getHrefpath() {
            return hrefpath;
        }

        public void setHrefpath(String hrefpath) {
            this.hrefpath = hrefpath;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getLng() {
            return lng;
        }

        public void setLng(int lng) {
            this.lng = lng;
        }

        public int getLat() {
            return lat;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns 0 when unset; being an int, it never yields a fractional scale.
         */
        public int getImageScale() {
            return imageScale;
        }

        public void setImageScale(int imageScale) {
            this.imageScale = imageScale;
        }

        public String getWhereCon() {
            return whereCon;
        }

        public void setWhereCon(String whereCon) {
            this.whereCon = whereCon;
        }

        public String getOrderCon() {
            return orderCon;
        }

        public void setOrderCon(String orderCon) {
            this.orderCon = orderCon;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getSelectColumns() {
            return selectColumns;
        }

        public void setSelectColumns(String selectColumns) {
            this.selectColumns = selectColumns;
        }

        public String getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(String timeDiff) {
            this.timeDiff = timeDiff;
        }

        /**
         * Returns whatever object was stored, possibly null; the static type gives callers no
         * shape to rely on.
         */
        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGoodWeight() {
            return goodWeight;
        }

        public void setGoodWeight(int goodWeight) {
            this.goodWeight = goodWeight;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        /**
         * Boolean getters use is-prefixed names (isScflag, isZanflag, isGzflag), which JavaBeans
         * introspection maps to the properties scflag, zanflag and gzflag.
         */
        public boolean isScflag() {
            return scflag;
        }

        public void setScflag(boolean scflag) {
            this.scflag = scflag;
        }

        public boolean isZanflag() {
            return zanflag;
        }

        public void setZanflag(boolean zanflag) {
            this.zanflag = zanflag;
        }

        public boolean isGzflag() {
            return gzflag;
        }

        public void setGzflag(boolean gzflag) {
            this.gzflag = gzflag;
        }

        /**
         * Returns 0 until setCount runs; the setter takes negatives without complaint.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Counter setters store any int with no range check, e.g. setPlSumNum(-1) is kept as -1.
         */
        public int getPlSumNum() {
            return plSumNum;
        }

        public void setPlSumNum(int plSumNum) {
            this.plSumNum = plSumNum;
        }

        public int getCdSumNum() {
            return cdSumNum;
        }

        public void setCdSumNum(int cdSumNum) {
            this.cdSumNum = cdSumNum;
        }

        public int getViewSumNum() {
            return viewSumNum;
        }

        public void setViewSumNum(int viewSumNum) {
            this.viewSumNum = viewSumNum;
        }

        public int getZanSumNum() {
            return zanSumNum;
        }

        public void setZanSumNum(int zanSumNum) {
            this.zanSumNum = zanSumNum;
        }

        public int getStatetype() {
            return statetype;
        }

        public void setStatetype(int statetype) {
            this.statetype = statetype;
        }

        /**
         * List getters hand back the stored reference, not a copy, so changes made through them
         * are shared with this entry.
         */
        public List<?> getPoiSignLabelList() {
            return poiSignLabelList;
        }

        /**
         * List setters keep the caller's reference, so later edits the caller makes to that list
         * are visible here.
         */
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

        public List<?> getPoiSignZansList() {
            return poiSignZansList;
        }

        public void setPoiSignZansList(List<?> poiSignZansList) {
            this.poiSignZansList = poiSignZansList;
        }

        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        public void setPoiSignCommentsList(List<?> poiSignCommentsList) {
            this.poiSignCommentsList = poiSignCommentsList;
        }

        public List<?> getLngLatList() {
            return lngLatList;
        }

        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }
    }
}
