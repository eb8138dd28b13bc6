/*
 * Carries one record as a mutable bean: identifiers, user details, place names, coordinates,
 * counters, flags, time strings and six lists, each private with a plain get/set pair. No method
 * checks or converts its input, so whatever a setter receives is exactly what the matching getter
 * later returns. Fields never set keep Java defaults: null for strings and lists, 0 for ints and
 * the double, false for booleans. StarXXBean.DataBean declares this same set of fields plus page
 * and count, so data can be copied across field by field, with imageScale as the one type
 * mismatch.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

public class NewsBean {

    /**
     * Identifiers here (id, userid, hrefid, addressid) are strings, so equality checks need equals
     * rather than ==, and a missing one stays null.
     */
    private String id;
    private String typeitemcode;
    private int state;
    /**
     * Times are kept as raw text and never parsed here; sorting or comparing them as strings only
     * matches time order if every value shares one fixed-width format, e.g. yyyy-MM-dd HH:mm:ss.
     */
    private String createtime;
    private String updatetime;
    /**
     * Flag stored as an int rather than a boolean, so it holds any value a setter passes; a bean
     * where it was never set reads 0.
     */
    private int isDelete;
    /**
     * Counters such as zanSumNum, plSumNum, cdSumNum and viewSumNum are plain ints: setters accept
     * negatives or any value without checks, and arithmetic callers do on them wraps past
     * Integer.MAX_VALUE, e.g. 2147483647 + 1 gives -2147483648.
     */
    private int zanSumNum;
    private String geohash;
    private String hrefpath;
    private String beizhu;
    private String nickname;
    private String headimgPath;
    private String city;
    private String province;
    private String country;
    private String address;
    private int devicetype;
    private String userid;
    private int type;
    private String whereCon;
    /**
     * Boolean flags (zanflag, gzflag, scflag) default to false, so a record whose source omits
     * them reads as not set.
     */
    private boolean zanflag;
    /**
     * Coordinates are ints, so a caller holding a double such as 31.23 must convert before calling
     * setLat, and any fraction is gone once stored.
     */
    private int lat;
    private int lng;
    private int isGood;
    private String selectColumns;
    private int plSumNum;
    private boolean gzflag;
    private int cdSumNum;
    private String summary;

    private  String hrefid;

    private String orderCon;
    private String addressid;
    private int sex;
    private int goodWeight;
    private boolean scflag;
    private int isLxdr;
    private String timeDiff;
    private int viewSumNum;
    /**
     * The only double field; StarXXBean.DataBean keeps imageScale as an int, so copying from here
     * to there needs a cast that drops the fraction, e.g. 1.5 becomes 1.
     */
    private double imageScale;
    private int statetype;

    /**
     * Element type is unknown (List<?>): readers get each item as Object and must cast, and code
     * holding this type can add nothing but null. All six lists stay null until their setter runs.
     */
    private List<?> poiSignCommentsList;
    private List<?> poiSignRewardsList;
    private List<?> poiSignLabelList;
    private List<?> poiSignZansList;
    private List<?> poiSignViewsList;
    private List<?> lngLatList;


    public String getGeohash() {
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public String getHrefpath() {
        return hrefpath;
    }

    public void setHrefpath(String hrefpath) {
        this.hrefpath = hrefpath;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTypeitemcode() {
        return typeitemcode;
    }

    public void setTypeitemcode(String typeitemcode) {
        this.typeitemcode = typeitemcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPlSumNum() {
        return plSumNum;
    }

    public void setPlSumNum(int plSumNum) {
        this.plSumNum = plSumNum;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWhereCon() {
        return whereCon;
    }

    public void setWhereCon(String whereCon) {
        this.whereCon = whereCon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Boolean accessors use the is prefix, which JavaBeans introspection reads as the property
     * zanflag.
     */
    public boolean isZanflag() {
        return zanflag;
    }

    public void setZanflag(boolean zanflag) {
        this.zanflag = zanflag;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getViewSumNum() {
        return viewSumNum;
    }

    public void setViewSumNum(int viewSumNum) {
        this.viewSumNum = viewSumNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns 0.0 until setImageScale runs; no range is enforced, so zero or negative scales pass
     * straight through to callers.
     */
    public double getImageScale() {
        return imageScale;
    }

    public void setImageScale(double imageScale) {
        this.imageScale = imageScale;
    }

    public String getHrefid() {
        return hrefid;
    }

    public void setHrefid(String hrefid) {
        this.hrefid = hrefid;
    }

    public int getLng() {
        return lng;
    }

    public void setLng(int lng) {
        this.lng = lng;
    }

    public int getCdSumNum() {
        return cdSumNum;
    }

    public void setCdSumNum(int cdSumNum) {
        this.cdSumNum = cdSumNum;
    }

    public int getZanSumNum() {
        return zanSumNum;
    }

    public void setZanSumNum(int zanSumNum) {
        this.zanSumNum = zanSumNum;
    }

    public boolean isGzflag() {
        return gzflag;
    }

    public void setGzflag(boolean gzflag) {
        this.gzflag = gzflag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSelectColumns() {
        return selectColumns;
    }

    public void setSelectColumns(String selectColumns) {
        this.selectColumns = selectColumns;
    }

    public String getOrderCon() {
        return orderCon;
    }

    public void setOrderCon(String orderCon) {
        this.orderCon = orderCon;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }



    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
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

    public boolean isScflag() {
        return scflag;
    }

    public void setScflag(boolean scflag) {
        this.scflag = scflag;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getStatetype() {
        return statetype;
    }

    public void setStatetype(int statetype) {
        this.statetype = statetype;
    }

    public int getIsLxdr() {
        return isLxdr;
    }

    public void setIsLxdr(int isLxdr) {
        this.isLxdr = isLxdr;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean; may be null.
     */
    public List<?> getPoiSignCommentsList() {
        return poiSignCommentsList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPoiSignCommentsList(List<?> poiSignCommentsList) {
        this.poiSignCommentsList = poiSignCommentsList;
    }

    public List<?> getPoiSignRewardsList() {
        return poiSignRewardsList;
    }

    public void setPoiSignRewardsList(List<?> poiSignRewardsList) {
        this.poiSignRewardsList = poiSignRewardsList;
    }

    public List<?> getPoiSignLabelList() {
        return poiSignLabelList;
    }

    public void setPoiSignLabelList(List<?> poiSignLabelList) {
        this.poiSignLabelList = poiSignLabelList;
    }

    public List<?> getPoiSignZansList() {
        return poiSignZansList;
    }

    public void setPoiSignZansList(List<?> poiSignZansList) {
        this.poiSignZansList = poiSignZansList;
    }

    public List<?> getPoiSignViewsList() {
        return poiSignViewsList;
    }

    public void setPoiSignViewsList(List<?> poiSignViewsList) {
        this.poiSignViewsList = poiSignViewsList;
    }

    public List<?> getLngLatList() {
        return lngLatList;
    }

    public void setLngLatList(List<?> lngLatList) {
        this.lngLatList = lngLatList;
    }

}
