/*
 * Holds a reply for a single record: a status header, code, msg, success, detail and source,
 * wrapped around one nested DataBean. DataBean carries every field name of AllBean in this package
 * plus page and count, but some types differ: imageScale is a double, lat and lng are ints, and
 * two lists carry typed elements from the poi entity package. All members are plain getter and
 * setter pairs with no checks, so calls may come in any order and unset fields keep Java defaults.
 */
package com.zenbeno.planet.ui.medal;

import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.entity.poi.PoiSignZans;

import java.util.List;

public class DetailBean {

    private String code;
    /**
     * data is a single DataBean, not a list as in CountryNum; it is null until set, so reading its
     * fields needs a null check first.
     */
    private DataBean data;
    private String msg;
    /**
     * As a primitive, success defaults to false, so an object never filled reads as failed.
     */
    private boolean success;
    private String detail;
    private String source;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a DataBean can be built on its own; it shares the simple name DataBean
     * with the nested class in CountryNum, so code using both must qualify them, e.g.
     * DetailBean.DataBean.
     */
    public static class DataBean {

        private String beizhu;
        private int type;
        private String geohash;
        private String hrefid;
        private String hrefpath;
        private String city;
        private String orderCon;
        private String whereCon;
        /**
         * selectColumns, whereCon and orderCon are opaque text that this class never reads or
         * combines.
         */
        private String selectColumns;
        private boolean scflag;
        private String id;
        private String typeitemcode;
        /**
         * The four ...SumNum ints are stored apart from the lists below; setting any list never
         * changes a counter, so counts and list sizes can differ.
         */
        private int cdSumNum;
        private int plSumNum;
        private int zanSumNum;
        private int viewSumNum;
        private String createtime;
        private String updatetime;
        private int isDelete;
        private String userid;
        private int devicetype;
        private String summary;
        private String nickname;
        private String headimgPath;
        private int sex;
        private int goodWeight;
        private String addressid;
        private int state;
        private int statetype;
        private int isGood;
        /**
         * imageScale is a double here and reads 0.0 when unset; AllBean keeps the same name as a
         * String, so copying between them needs String.valueOf or Double.parseDouble, the latter
         * throwing on null or non-numeric text.
         */
        private double imageScale;
        private int isLxdr;
        /**
         * lat and lng are ints here, so a double value from AllBean must be cast or rounded before
         * setLat or setLng accept it, e.g. (int) 31.7 stores 31.
         */
        private int lat;
        private int lng;
        private String address;
        private boolean gzflag;
        /**
         * page is typed Object, so callers must check its runtime type before casting; nothing
         * here limits what is stored.
         */
        private Object page;
        /**
         * count is a separate int with no link to the size of any list.
         */
        private int count;
        private boolean zanflag;
        private String timeDiff;
        /**
         * poiSignCommentsList and poiSignZansList have element types PoiSignCommentsVO and
         * PoiSignZans, so they read back without casts, while the other four lists stay List<?>
         * and yield only Object.
         */
        private List<PoiSignCommentsVO> poiSignCommentsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignLabelList;
        private List<PoiSignZans> poiSignZansList;
        private List<?> poiSignViewsList;
        private List<?> lngLatList;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSelectColumns() {
            return selectColumns;
        }

        public void setSelectColumns(String selectColumns) {
            this.selectColumns = selectColumns;
        }

        public int getLng() {
            return lng;
        }

        public void setLng(int lng) {
            this.lng = lng;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getHrefpath() {
            return hrefpath;
        }

        public void setHrefpath(String hrefpath) {
            this.hrefpath = hrefpath;
        }

        public String getWhereCon() {
            return whereCon;
        }

        public void setWhereCon(String whereCon) {
            this.whereCon = whereCon;
        }

        public int getGoodWeight() {
            return goodWeight;
        }

        public void setGoodWeight(int goodWeight) {
            this.goodWeight = goodWeight;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getZanSumNum() {
            return zanSumNum;
        }

        public void setZanSumNum(int zanSumNum) {
            this.zanSumNum = zanSumNum;
        }

        public int getCdSumNum() {
            return cdSumNum;
        }

        public void setCdSumNum(int cdSumNum) {
            this.cdSumNum = cdSumNum;
        }

        public String getHeadimgPath() {
            return headimgPath;
        }

        public void setHeadimgPath(String headimgPath) {
            this.headimgPath = headimgPath;
        }

        public String getHrefid() {
            return hrefid;
        }

        public void setHrefid(String hrefid) {
            this.hrefid = hrefid;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public double getImageScale() {
            return imageScale;
        }

        public void setImageScale(double imageScale) {
            this.imageScale = imageScale;
        }

        public int getPlSumNum() {
            return plSumNum;
        }

        public void setPlSumNum(int plSumNum) {
            this.plSumNum = plSumNum;
        }

        public boolean isGzflag() {
            return gzflag;
        }

        public void setGzflag(boolean gzflag) {
            this.gzflag = gzflag;
        }

        public String getGeohash() {
            return geohash;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Boolean getters use the is prefix (isScflag, isGzflag, isZanflag), while int fields
         * whose names start with is use get, e.g. getIsGood and getIsLxdr; property lookup by
         * accessor name depends on this.
         */
        public boolean isZanflag() {
            return zanflag;
        }

        public void setZanflag(boolean zanflag) {
            this.zanflag = zanflag;
        }

        /**
         * country and province are declared after the methods that use them; Java resolves fields
         * anywhere in the class body, so getCountry and getProvince above work regardless of this
         * position.
         */
        private String country;
        private String province;

        public int getLat() {
            return lat;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        /**
         * timeDiff is held as text, so no time arithmetic happens here.
         */
        public String getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(String timeDiff) {
            this.timeDiff = timeDiff;
        }

        public String getTypeitemcode() {
            return typeitemcode;
        }

        public void setTypeitemcode(String typeitemcode) {
            this.typeitemcode = typeitemcode;
        }

        public int getViewSumNum() {
            return viewSumNum;
        }

        public void setViewSumNum(int viewSumNum) {
            this.viewSumNum = viewSumNum;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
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

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getOrderCon() {
            return orderCon;
        }

        public void setOrderCon(String orderCon) {
            this.orderCon = orderCon;
        }

        public int getIsLxdr() {
            return isLxdr;
        }

        public void setIsLxdr(int isLxdr) {
            this.isLxdr = isLxdr;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStatetype() {
            return statetype;
        }

        public void setStatetype(int statetype) {
            this.statetype = statetype;
        }

        public boolean isScflag() {
            return scflag;
        }

        public void setScflag(boolean scflag) {
            this.scflag = scflag;
        }

        /**
         * Returns the stored list reference, so edits through it change this object; null until a
         * setter runs.
         */
        public List<PoiSignCommentsVO> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        /**
         * Stores the given reference with no copy or null check and without touching any counter.
         */
        public void setPoiSignCommentsList(List<PoiSignCommentsVO> poiSignCommentsList) {
            this.poiSignCommentsList = poiSignCommentsList;
        }

        public List<PoiSignZans> getPoiSignZansList() {
            return poiSignZansList;
        }

        public void setPoiSignZansList(List<PoiSignZans> poiSignZansList) {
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

        public List<?> getPoiSignLabelList() {
            return poiSignLabelList;
        }

        public void setPoiSignLabelList(List<?> poiSignLabelList) {
            this.poiSignLabelList = poiSignLabelList;
        }

        public List<?> getPoiSignRewardsList() {
            return poiSignRewardsList;
        }

        public void setPoiSignRewardsList(List<?> poiSignRewardsList) {
            this.poiSignRewardsList = poiSignRewardsList;
        }


    }
}
