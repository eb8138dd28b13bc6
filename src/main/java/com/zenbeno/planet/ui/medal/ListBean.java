/*
 * Holds mutable data in three nested levels. ListBean has message, code, success, detail and
 * source fields plus a list of DataBean entries, and each DataBean has its own scalar fields,
 * several lists and a list of PoiSignZansListBean records. Every method only reads or assigns one
 * field, so nothing is validated or computed and calls may come in any order. Fields that are
 * never assigned keep Java defaults: null for String, List and Object, 0 for int, and false for
 * boolean. Lists move in and out by reference, so a caller holding one shares it with the bean.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and every field keeps its
 * default until a setter runs.
 */
public class ListBean {

    private String msg;
    private String code;
    /**
     * A primitive boolean, so a bean whose setter was never called reads false, the same as one
     * set to false on purpose; the two cases cannot be told apart here.
     */
    private boolean success;
    private String detail;
    private String source;
    /**
     * Typed by the nested DataBean class; it stays null until setData is called, and this class
     * never fills or replaces it on its own.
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

    /**
     * Boolean getters use the is prefix rather than get, which is the JavaBeans form for primitive
     * booleans, so reflection-based tools pair this with setSuccess.
     */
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
     * Returns the stored reference itself, which is null if setData was never called or was given
     * null, so a caller looping over it must check first; any change made through it, where the
     * list allows one, shows up in the bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object rather than a copy, so a later change the caller makes to
     * that list is visible through getData; passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created on its own, as new ListBean.DataBean(), without any
     * ListBean instance; it declares no constructor either.
     */
    public static class DataBean {

        private String country;
        /**
         * Held as an int with no range check, so any value, including a negative one, is stored
         * and returned unchanged.
         */
        private int isLxdr;
        private String city;
        private String orderCon;
        private int type;
        private String userid;
        private int viewSumNum;
        private int devicetype;
        private String province;
        private String timeDiff;
        private int goodWeight;
        private String typeitemcode;
        private String geohash;
        private String nickname;
        private String whereCon;
        private String id;
        private int state;
        private boolean scflag;
        /**
         * Held as an int, as is lng further down, so whatever is assigned must already be a whole
         * number; the class does no scaling or conversion between the two.
         */
        private int lat;
        private int zanSumNum;
        private String createtime;
        private String address;
        private int isGood;
        private int lng;
        private int isDelete;
        private int sex;
        private int count;
        private String hrefid;
        private String headimgPath;
        private String addressid;
        private String summary;
        private String t;
        /**
         * Declared with a wildcard element type, so code reading it sees each element only as
         * Object and cannot add anything but null through this reference; the other List<?> fields
         * below behave the same way.
         */
        private List<?> lngLatList;
        /**
         * The only list in DataBean with a concrete element type, so its elements can be used as
         * PoiSignZansListBean without a cast.
         */
        private List<PoiSignZansListBean> poiSignZansList;
        private boolean zanflag;
        private int statetype;
        private int cdSumNum;
        private boolean gzflag;
        private String beizhu;
        private String hrefpath;
        /**
         * Typed as Object, so it accepts any value, and a reader must cast it or check its type
         * before use; PoiSignZansListBean has a separate field with the same name.
         */
        private Object page;
        private String selectColumns;
        private String updatetime;
        private int plSumNum;
        private int imageScale;
        private List<?> poiSignLabelList;
        private List<?> poiSignViewsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignCommentsList;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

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

        /**
         * Accepts any int without checking it against a set of allowed values.
         */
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
         * Uses the same is-prefix form as isSuccess; like the other boolean fields here, it reads
         * false until set.
         */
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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
         * Returns whatever object was stored, possibly null, with no type information beyond
         * Object.
         */
        public Object getPage() {
            return page;
        }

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
         * Returns the stored String, or null when it was never set; no trimming or length limit is
         * applied.
         */
        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        /**
         * Returns the wildcard list as stored; elements come back as Object, so the caller needs a
         * cast or an instanceof check to use them.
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

        /**
         * Follows the same wildcard rule as getPoiSignLabelList; the list is returned as stored,
         * or null if it was never set.
         */
        public List<?> getLngLatList() {
            return lngLatList;
        }

        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }

        /**
         * Returns the typed list as stored, or null until it is set; each element is one
         * PoiSignZansListBean and may itself be null, since nothing here checks the elements.
         */
        public List<PoiSignZansListBean> getPoiSignZansList() {
            return poiSignZansList;
        }

        /**
         * Stores the reference directly, so the bean and the caller share one list of
         * PoiSignZansListBean records.
         */
        public void setPoiSignZansList(List<PoiSignZansListBean> poiSignZansList) {
            this.poiSignZansList = poiSignZansList;
        }

        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        public void setPoiSignCommentsList(List<?> poiSignCommentsList) {
            this.poiSignCommentsList = poiSignCommentsList;
        }



        /**
         * Nested two levels deep and static, so outside code names it
         * ListBean.DataBean.PoiSignZansListBean and can create one without a DataBean or ListBean
         * instance.
         */
        public static class PoiSignZansListBean {

            /**
             * Several fields here share names with DataBean fields, such as createtime, id, userid
             * and page, but they are separate fields, and setting one never changes the other.
             */
            private String createtime;
            private int devicetype;
            private String filed1;
            private String id;
            private int isDelete;
            private String orderCon;
            /**
             * Typed as Object like the page field in DataBean, so any value fits and readers must
             * cast it.
             */
            private Object page;
            private String selectColumns;
            private String signid;
            private String updatetime;
            private String userid;
            private String whereCon;
            private String zanHeadimgPath;
            private String zanNickname;
            private String zanUserid;

            /**
             * Follows the same get and set form as every other field here, so the accessor names
             * come straight from filed1 as it stands.
             */
            public String getFiled1() {
                return filed1;
            }

            public void setFiled1(String filed1) {
                this.filed1 = filed1;
            }

            public String getZanUserid() {
                return zanUserid;
            }

            public void setZanUserid(String zanUserid) {
                this.zanUserid = zanUserid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getOrderCon() {
                return orderCon;
            }

            public void setOrderCon(String orderCon) {
                this.orderCon = orderCon;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getSignid() {
                return signid;
            }

            public void setSignid(String signid) {
                this.signid = signid;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public int getDevicetype() {
                return devicetype;
            }

            public void setDevicetype(int devicetype) {
                this.devicetype = devicetype;
            }

            public String getWhereCon() {
                return whereCon;
            }

            public void setWhereCon(String whereCon) {
                this.whereCon = whereCon;
            }

            public String getZanHeadimgPath() {
                return zanHeadimgPath;
            }

            public void setZanHeadimgPath(String zanHeadimgPath) {
                this.zanHeadimgPath = zanHeadimgPath;
            }


            /**
             * The getters and setters in this class do not follow the order in which the fields
             * are declared, but order has no effect because each one touches only its own field.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getPage() {
                return page;
            }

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

            /**
             * Last accessor pair; none of the three classes defines equals, hashCode or toString,
             * so two records with identical fields still compare unequal with equals.
             */
            public String getZanNickname() {
                return zanNickname;
            }

            public void setZanNickname(String zanNickname) {
                this.zanNickname = zanNickname;
            }
        }
    }
}
