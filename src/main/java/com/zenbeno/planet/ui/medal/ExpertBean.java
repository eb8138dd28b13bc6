/*
 * Holds one record's values as a mutable JavaBean: private fields, each read through a get or is
 * accessor and written through a matching set accessor, with no logic between them. Nothing is
 * validated, converted or derived, so each getter returns exactly what the last setter stored. If
 * no setter ran, it returns the Java default: null for String and List fields, 0 for int and false
 * for boolean. The class declares no constructor, so the implicit no-argument one applies, and
 * tools that build objects by reflection can create an instance and then fill it field by field.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * Field and accessor names are the property names that any name-based mapping matches on, so
 * renaming a field or its accessors changes which input key fills it.
 */
public class ExpertBean {

    private String beizhu;
    private String nickname;
    private String headimgPath;
    private String city;
    /**
     * Stored as a plain int rather than a boolean, so any integer can be kept here; nothing in
     * this class limits it to a fixed set of values.
     */
    private int isDelete;
    private String province;
    private int devicetype;
    private String userid;
    private String createtime;
    private String typeitemcode;
    private String id;
    private int plSumNum;
    private int isGood;
    private int type;
    private String whereCon;
    private String address;
    /**
     * The boolean fields use isX getters, so under JavaBean naming the property is zanflag, not
     * isZanflag. The same holds for gzflag and scflag.
     */
    private boolean zanflag;
    private String updatetime;
    private int viewSumNum;
    private int state;
    private int imageScale;
    private String hrefid;
    /**
     * Like lat, this is an int that starts at 0, so a coordinate that was never set and one
     * explicitly set to 0 read the same through getLng.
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
    private int statetype;
    private int isLxdr;
    /**
     * The wildcard element type lets a list of any element type be stored. Callers can read
     * elements only as Object and must cast them, and nothing except null can be added through
     * this type.
     */
    private List<?> poiSignCommentsList;
    private List<?> poiSignRewardsList;
    private List<?> poiSignLabelList;
    private List<?> poiSignZansList;
    private List<?> poiSignViewsList;
    private List<?> lngLatList;
    private String geohash;
    private String hrefpath;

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

    /**
     * Returns the raw stored int with no mapping to named states; a never-set value reads as 0.
     */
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
     * Backed by a primitive boolean, so a record that never had this flag set reports false, the
     * same as an explicit false.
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

    public int getImageScale() {
        return imageScale;
    }

    public void setImageScale(int imageScale) {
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

    public List<?> getPoiSignCommentsList() {
        return poiSignCommentsList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getPoiSignCommentsList, and the reverse.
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

    /**
     * This list is independent of lng and lat: setting it does not change them, and their setters
     * do not touch it, so the caller must keep them consistent.
     */
    public List<?> getLngLatList() {
        return lngLatList;
    }

    /**
     * Stores the given reference as is, including null; there is no empty-list default.
     */
    public void setLngLatList(List<?> lngLatList) {
        this.lngLatList = lngLatList;
    }
}
