/*
 * Holds three lists handed in by the caller and exposes them through plain getters and setters,
 * and nests three inner bean classes, alllist, drList and xrList, each carrying one record's
 * fields with a getter and setter per field. No method computes, filters or checks anything: each
 * accessor only stores or returns a reference or a primitive as it is. The outer lists are typed
 * by ExpertBean, TrendsMoule and AllBean rather than by the nested classes, so the two groups are
 * tied together only by sharing this file. Because the nested classes are inner rather than
 * static, an instance of one can only be made from a MyTends instance.
 */
package com.zenbeno.planet.ui.medal;

import java.util.List;

/**
 * There is no no-argument constructor, so code that builds one must supply all three lists at
 * once, though null is accepted for any of them. Equality and hashing come from Object, so two
 * MyTends holding the very same lists still compare unequal unless they are one instance.
 */
public class MyTends {
    /**
     * Shares its name with the nested class drList below. Java keeps field names and type names in
     * separate namespaces, so in this file drList used as an expression means this field and
     * drList used as a type means the class. The element type here is ExpertBean, not that nested
     * class.
     */
    private List<ExpertBean> drList;
    /**
     * The same overlap applies here: the field is a List<TrendsMoule>, while xrList used as a type
     * names the nested class further down.
     */
    private List<TrendsMoule> xrList;
    /**
     * Its name differs from the nested class alllist only by case, and it is typed by AllBean
     * rather than by that class.
     */
    private List<AllBean> allList;
    /**
     * Takes the lists in the order drList, xrList, allList but assigns allList first. Each line is
     * an independent reference store, so the order has no effect. The lists are not copied, so
     * later changes the caller makes to a passed list show up through the matching getter, and
     * changes made through a getter show up for the caller.
     */
    public MyTends(List<ExpertBean> drList,List<TrendsMoule> xrList,List<AllBean> allList){
        this.allList=allList;
        this.drList=drList;
        this.xrList=xrList;
    }
    /**
     * Returns the held list itself, not a copy or read-only view. Adding to or clearing the result
     * changes what this object holds, for every holder of that same reference.
     */
    public List<ExpertBean> getDrList() {
        return drList;
    }

    /**
     * Replaces the reference outright, with no merge into the old list and no null check. Code
     * still holding the previous list keeps it but no longer reaches it through this object.
     */
    public void setDrList(List<ExpertBean> drList) {
        this.drList = drList;
    }

    /**
     * Returns whatever reference the constructor or setXrList last stored, which is null if null
     * was passed.
     */
    public List<TrendsMoule> getXrList() {
        return xrList;
    }

    /**
     * Swapping this list leaves drList and allList untouched. The three fields never constrain one
     * another, so they need not have equal sizes or related contents.
     */
    public void setXrList(List<TrendsMoule> xrList) {
        this.xrList = xrList;
    }

    /**
     * Like the other two getters, this hands out the live list rather than a snapshot.
     */
    public List<AllBean> getAllList() {
        return allList;
    }

    public void setAllList(List<AllBean> allList) {
        this.allList = allList;
    }
     /**
      * Non-static inner class, so every instance holds a reference to an enclosing MyTends and can
      * only be created through one, as in outer.new alllist(). It is package-private, so code
      * outside com.zenbeno.planet.ui.medal cannot name it. No setter validates its argument; each
      * stores what it is given, null included.
      */
     class  alllist{
        /**
         * Each String field starts as null and stays null until its setter is called. An instance
         * made with the implicit constructor therefore returns null from any String getter not yet
         * set.
         */
        private String geohash;
        private String hrefpath;
        private String beizhu;
        /**
         * The int, double and boolean fields start at 0, 0.0 and false, so a value that was never
         * set reads the same as one set to zero. A fresh instance, for example, returns 0 from
         * both getCdSumNum and getZanSumNum.
         */
        private int cdSumNum;
        private String nickname;
        private int plSumNum;
        private String headimgPath;
        private String city;
        /**
         * Declared as int rather than boolean, so the type itself does not limit it to 0 and 1.
         * For example, setIsDelete(7) followed by getIsDelete() gives 7.
         */
        private int isDelete;
        private String province;
        private int devicetype;
        private String userid;
        private String createtime;
        private String typeitemcode;
        private String id;
        private int isGood;
        private int type;
        private String whereCon;
        /**
         * Read through isZanflag rather than getZanflag, which is the JavaBeans form for a
         * primitive boolean. Bean-introspection tools therefore report the property as zanflag,
         * and renaming the getter would change that property name.
         */
        private boolean zanflag;
        private String address;
        private String updatetime;
        private int viewSumNum;
        private int state;
        private int imageScale;
        private String hrefid;
        /**
         * lng and lat are separate double fields. A value such as 200.0 or Double.NaN is kept
         * exactly as given, and NaN then compares unequal even to itself.
         */
        private double lng;
        private String country;
        private int zanSumNum;
        private boolean gzflag;
        private String orderCon;
        private String selectColumns;
        private String timeDiff;
        private String summary;
        private double lat;
         private int sex;
        private String addressid;
        private int goodWeight;
        private boolean scflag;
        private int statetype;
        private int isLxdr;
        /**
         * The List<?> fields take lists of any element type. Through this wildcard type, code can
         * read elements only as Object and can add nothing but null, so a caller needing typed
         * elements must cast them.
         */
        private List<?> poiSignCommentsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignLabelList;
        private List<?> poiSignZansList;
        private List<?> poiSignViewsList;
        /**
         * Returns the string exactly as set; no encoding or decoding happens on either side of
         * this pair.
         */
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

        /**
         * Declared between methods rather than with the other fields. Java gives member order no
         * meaning here, and like the other List<?> fields it stays null until setLngLatList is
         * called.
         */
        private List<?> lngLatList;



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

        /**
         * Returns the int as stored. Nothing in this class maps it to named cases, so callers that
         * branch on it must handle any int value.
         */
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

        /**
         * state and statetype are independent ints. Setting one never changes the other, so any
         * agreement between them must be kept by the code that calls the setters.
         */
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

        /**
         * Pairs with getLat further down. Setting one coordinate leaves the other at its previous
         * value, which is 0.0 on a fresh instance.
         */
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
         * Kept as a String, like createtime and updatetime. This class neither parses nor
         * recomputes it, so it does not change when those two are updated.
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
         * Returns null on an instance whose setter was never called, so a caller that iterates the
         * result must check for that first.
         */
        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

        /**
         * Because the parameter is List<?>, a List<String> and a List<Integer> are both accepted.
         * The class keeps no record of which element type was passed.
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
         * The three boolean getters, isZanflag, isGzflag and isScflag, use the is-prefix, while
         * every other field, including the int-typed isDelete, isGood and isLxdr, uses a
         * get-prefix. This yields getter names such as getIsDelete.
         */
        public List<?> getLngLatList() {
            return lngLatList;
        }

        /**
         * Ends alllist's accessors. The class defines no constructor, equals, hashCode or toString
         * of its own, so it gets the implicit no-argument constructor and Object's identity-based
         * equality.
         */
        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }
    }
     /**
      * Declares the same field names and types as alllist, with the same getters and setters, yet
      * the two are distinct types whose only shared supertype is Object, so an instance of one
      * cannot be assigned to a variable of the other. Being a non-static inner class too, it is
      * created as outer.new drList() and carries a reference to that outer MyTends.
      */
     class drList{
        private String geohash;
        private String hrefpath;
        private String beizhu;
        /**
         * Counters such as cdSumNum, plSumNum, viewSumNum and zanSumNum are plain ints with no
         * lower bound; setViewSumNum(-3) is stored as -3. Code that adds to a value near
         * Integer.MAX_VALUE and sets the sum back would store a wrapped negative number.
         */
        private int cdSumNum;
        private String nickname;
        private int plSumNum;
        private String headimgPath;
        private String city;
        private int isDelete;
        private String province;
        private int devicetype;
        private String userid;
        private String createtime;
        private String typeitemcode;
        private String id;
        private int isGood;
        private int type;
        private String whereCon;
        /**
         * Like the other booleans here, it starts as false, so a fresh instance cannot tell a flag
         * that was cleared from one that was never set.
         */
        private boolean zanflag;
        private String address;
        private String updatetime;
        private int viewSumNum;
        private int state;
        private int imageScale;
        private String hrefid;
        /**
         * Any double is accepted and returned unchanged, so a caller converting between coordinate
         * formats must do so before calling setLng or after calling getLng.
         */
        private double lng;
        private String country;
        private int zanSumNum;
        private boolean gzflag;
        private String orderCon;
        private String selectColumns;
        private String timeDiff;
        private String summary;
        private double lat;
        private int sex;
        private String addressid;
        private int goodWeight;
        private boolean scflag;
        private int statetype;
        private int isLxdr;
        /**
         * These lists start as null on each new drList. A setter stores the caller's list
         * reference, so that caller can still change the list afterwards.
         */
        private List<?> poiSignCommentsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignLabelList;
        private List<?> poiSignZansList;
        private List<?> poiSignViewsList;
        /**
         * The getter and setter pairs in this class do nothing but read or write one field, so
         * calling them in any order, any number of times, has no other effect.
         */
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

        /**
         * Placed among the methods as in alllist, but it is an ordinary instance field, null until
         * its setter is called.
         */
        private List<?> lngLatList;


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
         * Returns whatever int was last stored, 0 if none was. The int-typed flag fields do not
         * restrict values to 0 or 1, and nothing here reads this field to change what another
         * getter returns.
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

        /**
         * Ids are Strings, so code comparing two instances' ids should use equals rather than ==,
         * which tests whether they are the same object.
         */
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
         * Returns the primitive boolean. Because it is not a Boolean, no null is possible here,
         * unlike the String and List fields of this class.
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

        /**
         * Returns the stored longitude unchanged. No rounding takes place, so a value set as 116.4
         * reads back as the same double, including any binary representation error it already had.
         */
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

        /**
         * Independent of getLng; a record with only one coordinate set returns 0.0 for the other.
         */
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
         * Returns the stored reference, or null if none was set. Because the type is List<?>,
         * elements read through it are typed Object.
         */
        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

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

        /**
         * Last accessor in drList. As with alllist, there is no equals or hashCode, so instances
         * put in a HashSet are distinguished by identity, not by field values.
         */
        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }


    }
     /**
      * Matches alllist and drList in field names, types and accessors, but declares hrefpath after
      * address instead of second. The getters and setters do not depend on declaration order. Code
      * reading fields by reflection should not rely on any order, since Class.getDeclaredFields
      * does not promise one.
      */
     class xrList{
        private String geohash;
        private String beizhu;
        private int cdSumNum;
        private String nickname;
        private int plSumNum;
        private String headimgPath;
        private String city;
        private int isDelete;
        private String province;
        private int devicetype;
        private String userid;
        private String createtime;
        private String typeitemcode;
        private String id;
        private int isGood;
        private int type;
        private String whereCon;
        private boolean zanflag;
        private String address;
        /**
         * Its getter and setter sit near the top of the class beside those of geohash, away from
         * this declaration. Moving either changes nothing at run time.
         */
        private String hrefpath;
        private String updatetime;
        private int viewSumNum;
        private int state;
        private int imageScale;
        private String hrefid;
        private double lng;
        private String country;
        private int zanSumNum;
        private boolean gzflag;
        private String orderCon;
        private String selectColumns;
        private String timeDiff;
        private String summary;
        private double lat;
        private int sex;
        private String addressid;
        private int goodWeight;
        private boolean scflag;
        private int statetype;
        private int isLxdr;
        private List<?> poiSignCommentsList;
        private List<?> poiSignRewardsList;
        private List<?> poiSignLabelList;
        private List<?> poiSignZansList;
        private List<?> poiSignViewsList;
        /**
         * Returns the geohash string as stored. It is not derived from lat and lng, so setting the
         * coordinates leaves it unchanged, and the reverse holds as well.
         */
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

        /**
         * Like the other List<?> fields, it is null on a fresh instance. Its getter and setter are
         * the last two methods of this class.
         */
        private List<?> lngLatList;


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

        /**
         * Returns the stored String id, null until setId is called. Two instances with equal ids
         * are still unequal objects, since equals is not overridden.
         */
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

        /**
         * Returns 0.0 when setLng was never called, the same as for a real longitude of zero, so a
         * caller cannot tell the two apart from this getter alone.
         */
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

        /**
         * Returns the stored latitude; like getLng, it gives 0.0 when unset.
         */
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
         * Returns the live list reference, so mutations made through another reference to the same
         * list appear here too.
         */
        public List<?> getPoiSignCommentsList() {
            return poiSignCommentsList;
        }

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
         * Returns null until setLngLatList is called. Otherwise it returns the exact list passed
         * in, whose elements are read as Object.
         */
        public List<?> getLngLatList() {
            return lngLatList;
        }

        /**
         * Last method of xrList. It stores the reference without copying, so a later clear() on
         * the passed list empties what getLngLatList returns.
         */
        public void setLngLatList(List<?> lngLatList) {
            this.lngLatList = lngLatList;
        }
    }
}
