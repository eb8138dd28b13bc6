/*
 * Holds one record's values as a mutable bean. Each private field is read by its getter and
 * replaced by its setter, with no checks, conversions or derived values in between. Instances
 * share no state, and no call order is needed. A new instance, made through the implicit
 * no-argument constructor, holds null in every String and List field, 0 in the int and double
 * fields and false in the boolean flags until a setter runs. Its field names match those of
 * XXBean.DataBean, but here lat and lng are double.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances holding identical values
 * are unequal under equals and print in Object's default form.
 */
public class TrendsBean {

    /**
     * Like every String field here, this one is stored exactly as passed to its setter, including
     * null or an empty string.
     */
    private String geohash;
    private String hrefpath;
    private String beizhu;
    private String nickname;
    private String headimgPath;
    private String city;
    /**
     * Held as an int rather than a boolean, so any int fits and an unset value reads 0; because
     * the getter is getIsDelete, JavaBeans naming gives the property the name isDelete.
     */
    private int isDelete;
    private String province;
    private int devicetype;
    private String userid;
    /**
     * Time values are kept as plain text. Nothing in this class parses, formats or compares them,
     * so whatever format the setter receives is returned unchanged by the getter.
     */
    private String createtime;
    private String typeitemcode;
    private String id;
    private int plSumNum;
    private int isGood;
    private int type;
    /**
     * whereCon, selectColumns and orderCon are ordinary String fields; the bean does not inspect
     * or restrict their content.
     */
    private String whereCon;
    private String address;
    /**
     * The boolean flags use is-prefixed getters (isZanflag, isGzflag, isScflag), so JavaBeans
     * tools see properties named zanflag, gzflag and scflag; a flag that was never set reads
     * false.
     */
    private boolean zanflag;
    private String updatetime;
    private int viewSumNum;
    private int state;
    private int imageScale;
    private String hrefid;
    /**
     * Held as double, so a value such as 113.25 is kept with its fraction; the field of the same
     * name in XXBean.DataBean is int.
     */
    private double lng;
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
    private double lat;
    private int statetype;
    private int isLxdr;
    /**
     * The six list fields use the wildcard type List<?>. A setter accepts a List of any element
     * type, but code reading through the getter sees the elements only as Object and can add
     * nothing except null.
     */
    private List<?> poiSignCommentsList;
    private List<?> poiSignRewardsList;
    private List<?> poiSignLabelList;
    private List<?> poiSignZansList;
    private List<?> poiSignViewsList;
    private List<?> lngLatList;

    public String getGeohash() {
        // Returns null until setGeohash has been called with a non-null value.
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
        // Reads 0.0 on an instance whose setLat was never called, so 0.0 cannot be told apart from
        // an unset value.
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
     * Returns the stored List itself rather than a copy, so changes made through the returned
     * reference also change this bean's contents.
     */
    public List<?> getPoiSignCommentsList() {
        return poiSignCommentsList;
    }

    /**
     * Stores the reference it receives. Later changes made through the caller's List therefore
     * show up here, and a null argument leaves the field null.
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
        // Returns null if setLngLatList was never called, so a caller iterating the result must
        // test for that first.
        return lngLatList;
    }

    public void setLngLatList(List<?> lngLatList) {
        this.lngLatList = lngLatList;
    }
}
