/*
 * Holds one record as a flat, Serializable set of fields, each reached only through a plain getter
 * and setter pair with no checks, conversions or derived values. Nothing here reads one field to
 * set another, so the fields share no state and calls may come in any order. Place and identity
 * text, counters, flags, coordinates and six untyped lists sit side by side, and any field never
 * set keeps its Java default.
 */
package com.zenbeno.planet.ui.medal;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java object serialization, but the List
 * interface itself is not Serializable, so writing succeeds only when each stored list object and
 * every element in it are serializable at runtime.
 */
public class AllBean implements Serializable{

//hrefpath 链接地址  imageScale 图片尺

    private String geohash;
    private String country;
    private String province;
    private String city;
    private String address;
    private String id;
    private String typeitemcode;
    private String createtime;
    private String updatetime;
    /**
     * isDelete, devicetype, type, state, statetype, isGood, isLxdr and sex are plain ints with no
     * range kept here; any int is accepted, and an unset one reads as 0, which cannot be told
     * apart from a stored 0.
     */
    private int isDelete;
    private String userid;
    private int devicetype;
    private String summary;
    private String nickname;
    private String headimgPath;
    private String addressid;
    private int type;
    private int state;
    private int statetype;
    private int isGood;
    private String imageScale;
    private int isLxdr;
    /**
     * lng and lat are doubles, so fractional values survive; an unset pair reads as 0.0, 0.0, so
     * the values alone do not show whether a position was ever set.
     */
    private double lng;
    private double lat;
    private int sex;
    /**
     * selectColumns, whereCon and orderCon are kept as opaque strings that this class never
     * inspects or combines.
     */
    private String selectColumns;
    private int goodWeight;
    private String whereCon;
    private String orderCon;
    /**
     * The boolean flags start false, and their getters use the is prefix (isScflag, isGzflag,
     * isZanflag), while int fields whose names start with is use get, e.g. getIsGood, which
     * matters to any code that finds properties by accessor name.
     */
    private boolean scflag;
    /**
     * The four ...SumNum counters are separate ints, not sizes of the lists below; setting a list
     * never updates a counter, so the two can disagree.
     */
    private int cdSumNum;
    private int plSumNum;
    private int zanSumNum;
    private int viewSumNum;
    private boolean gzflag;
    private String timeDiff;
    private boolean zanflag;
    private String beizhu;
    private String hrefid;
    private String hrefpath;
    /**
     * Each list is declared List<?>, so callers can read elements only as Object and must cast; a
     * list left unset is null, not empty.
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

    public String getImageScale() {
        return imageScale;
    }

    public void setImageScale(String imageScale) {
        this.imageScale = imageScale;
    }

    public String getHrefid() {
        return hrefid;
    }

    public void setHrefid(String hrefid) {
        this.hrefid = hrefid;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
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

    /**
     * timeDiff is held as text, not a number, so no arithmetic is done on it here.
     */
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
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
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public List<?> getPoiSignCommentsList() {
        return poiSignCommentsList;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check; passing null
     * clears it.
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
