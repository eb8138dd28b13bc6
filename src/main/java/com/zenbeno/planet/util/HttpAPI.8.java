package com.zenbeno.planet.util;

import com.zenbeno.planet.entity.poi.PoiAddress;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Static front for the server's HTTP endpoints. kjHttp and the endpoint URL fields below must be
 * assigned before any method here runs. If kjHttp is still null, the first call throws
 * NullPointerException. Every method builds a fresh HttpParams, calls cleanCache() on the shared
 * client, and only then sends, so that order is kept throughout.
 */
public class HttpAPI {

    /**
     * One client shared by every call in this class. Since each method clears its cache before
     * sending, a repeated GET with the same parameters is fetched again rather than answered from
     * an earlier response.
     */
    public static KJHttp kjHttp;
    private static String getPoiSignDetail;
    private static String savePoiSignAndPoiSignAddress;
    public static String getPoiSignDetailV32;
    /**
     * Many of these URL fields share a name with a method, such as home_pager, isface or deletebd.
     * Java keeps fields and methods apart, so inside those methods the bare name always means the
     * URL string.
     */
    public static String home_pager,home_circle,home_news,home_master_new,home_master_expert,home_master_all,photo_onserver,get_onserver,home_xx,num_star,pp_star,dynamic_sign,dynamic_list,xx_list,ll_list,ll2_list,search_we,starxx,
    staryz,userphoto,match,match_screen,deletebd,deletedd,starcoms,updataplace,star3d,realhead,token,isface,face_recognition,isup,up_match,Addexpress,getexpress,deleteexpress,saveexpress,
    report_sign,save_friend,get_friend_list,add_friend,delete_friend,request_friend,is_friend,new_friend,history_friend_list,face_greet,greet_list,home_find;

    /**
     * 查找用户订阅的一级footerid行星
     * @param userid
     */
    public static void home_pager(String userid, String city, int currentPage, HttpCallBack callBack) {
        // Page size is fixed at 6 here and deviceType is always sent as 0. Callers choose only the
        // page number.
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("city", city);
        params.put("currentPage", currentPage);
        params.put("showcount",6);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(home_pager, params, callBack);
    }

    /**
     * 查找用户订阅的N级footerid行星---圈子
     * @param userid
     * @param addressid
     * @param callBack
     */
    public static void home_circle(String userid, String addressid, int currentPage, HttpCallBack callBack) {
        // Circle pages carry 12 items, twice the home page size.
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("addressid", addressid);
        params.put("currentPage", currentPage);
        params.put("showcount",12);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(home_circle, params, callBack);
    }

    /**
     * 获取同行民星
     *
     * @param userid
     * @param compareid
     * @param type
     * @param num
     * @param callBack
     */
    public static void home_match(String userid, String compareid, int type, int num, HttpCallBack callBack) {
        // This endpoint takes the other user as "compare_id", while match_screen takes
        // "compareUserid". Keep each key as it is when editing either method.
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("compare_id", compareid);
        params.put("type", type);
        params.put("num", num);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(match, params, callBack);
    }

    /**
     * Sent as GET, while home_match uses POST.
     */
    public static void home_matchscreen(String userid, String compareid, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("compareUserid", compareid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(match_screen, params, callBack);
    }

    /**
     * 重新注册地址消息通知
     * @param userid
     * @param country
     * @param province
     * @param city
     * @param currentPage
     * @param showcount
     * @param deviceType
     * @param callBack
     */
    public static void homeregister(String userid, String country, String
            province, String city, int currentPage, int showcount, int deviceType, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("currentPage", currentPage);
        params.put("showcount", showcount);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(home_news, params, callBack);
    }

    /**
     * Here the caller supplies the page size, unlike home_pager and home_circle.
     */
    public static void new_master(String userid, String addressid, int currentPage, int showcount, int deviceType, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("addressid", addressid);
        params.put("currentPage", currentPage);
        params.put("showcount", showcount);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(home_master_new, params, callBack);
        }

    public  static void expert_master(String userid,String addressid,int currentPage,int showcount,int deviceType,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("addressid",addressid);
        params.put("currentPage",currentPage);
        params.put("showcount",showcount);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(home_master_expert,params,callBack);
    }

    public static void all_master(String userid,String addressid,int currentPage,int showcount,int deviceType,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("addressid",addressid);
        params.put("currentPage",currentPage);
        params.put("showcount",showcount);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(home_master_all,params,callBack);
    }
    /**
     * 地址消息推送
     *
     * @param userid
     * @param addressid
     * @param mapdictid
     * @param country
     * @param province
     * @param city
     * @param address
     * @param typeitemid
     * @param lng
     * @param lat
     * @param beizhu
     * @param type
     * @param fileKey
     * @param callBack
     */
    public static void homepush(String userid, String addressid, String mapdictid, String country, String
            province, String city, String address, String typeitemid, String lng, String lat, String beizhu, int type, String fileKey, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("currentPage", address);
        params.put("showcount", typeitemid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(home_news, params, callBack);
    }

    /**
     * 同步本地行星缓存
     * @param list
     * @param callBack
     */
    public static void starphoto(String list, HttpCallBack callBack) {
        // The list is sent as one form field, so the caller passes it already serialized to a
        // string.
        HttpParams params = new HttpParams();
        params.put("footmarkAddressList", list);
        kjHttp.cleanCache();
        kjHttp.post(photo_onserver, params, callBack);
    }
    public static void home_xx(String userid, String addressid, int sex, int currentPage, int showcount, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("addressid", addressid);
        params.put("sex", sex);
        params.put("currentPage", currentPage);
        params.put("showcount", showcount);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(home_xx, params, callBack);
    }

    public static void get_star(String ids, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", ids);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(get_onserver, params, callBack);
    }

    /**
     * 获取签到信息
     *
     * @param signId
     * @param callBack
     */
    public static void getPoiSignDetail(String signId, HttpCallBack callBack) {
        // The request goes to getPoiSignDetailV32, not to the private getPoiSignDetail field,
        // which has the same name as this method.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("signid", signId);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(getPoiSignDetailV32, params, callBack);
    }

    /**
     * 查找所有与我同名的昵称
     */
    public static void mystar_num(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(num_star, params, callBack);
    }
    //热门

    public static void hot_pp(int currentPage, HttpCallBack callBack) {
        // Popular list pages carry 20 items.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 20);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(pp_star, params, callBack);
    }

    /**
     * 查找所有未读的动态签到
     **/
    public static void getdynamicsign(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(dynamic_sign, params, callBack);
    }

    /**
     * 查找所有未读的动态
     **/
    public static void cjlist(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(dynamic_list, params, callBack);
    }

    /**
     * 查找新的星星
     **/
    public static void xxlist(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(xx_list, params, callBack);
    }

    /**
     * 查找来过
     **/
    public static void lllist(int currentPage, HttpCallBack callBack) {
        // Shares its parameters with lllist2. The two differ only in status 0 versus 1 and in the
        // endpoint.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("status", 0);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(ll_list, params, callBack);
    }

    public static void lllist2(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("status", 1);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(ll2_list, params, callBack);
    }

    /**
     * 根据id和行星地址查找星星图列表
     **/
    public static void lxxx(int currentPage, String addressid, int sex, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("addressid", addressid);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("sex", sex);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(starxx, params, callBack);
    }


    /**
     * 根据footmarkid和戳的差的数据安排前12个展示 ，根
     * 据评分从大到小排列
     **/
    public static void lxyz(int currentPage, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(staryz, params, callBack);
    }

    /**
     * 公开行星
     **/
    public static void search(HttpCallBack callBack) {
        // No parameters at all, so the result does not depend on the current user.
        HttpParams params = new HttpParams();
        kjHttp.cleanCache();
        kjHttp.get(search_we, params, callBack);
    }

    /**
     * Always asks for the first page of 6 for the given user.
     */
    public static void uspto(String uid, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", uid);
        params.put("currentPage", 1);
        params.put("showcount", 6);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(userphoto, params, callBack);
    }

    /**
     * 创建签到,新增地址
     **/
    public static void PoiSignAndPoiSignAddress(PoiAddress poiAddress, String mapdictid, String typeitemid, String beizhu, int fileType, List<String> files, float imagelist, HttpCallBack callBack) {
        // Creates a sign-in. If poiAddress already has an id, only that id is sent and every
        // address field goes out as an empty string, so the server still receives every key.
        // Otherwise addressid is empty and the address is described in full. A null poiAddress or
        // files list throws NullPointerException.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        if (!StringUtils.isEmpty(poiAddress.getId())) {
            params.put("addressid", poiAddress.getId());
            params.put("mapdictid", "");
            params.put("country", "");
            params.put("province", "");
            params.put("city", "");
            params.put("address", "");
            params.put("lat", "");
            params.put("lng", "");
            params.put("typeitemid", "");
        } else {
            params.put("addressid", "");
            params.put("mapdictid", mapdictid);
            params.put("country", poiAddress.getCountry());
            // Province is sent empty even for a new address.
            params.put("province", "");
            params.put("city", poiAddress.getCity());
            params.put("address", poiAddress.getAddress());
            // Concatenating with "" turns the numbers into text, for example a lat of 30.5 becomes
            // "30.5".
            params.put("lat", poiAddress.getLat() + "");
            params.put("lng", poiAddress.getLng() + "");
            params.put("typeitemid", typeitemid);
        }
        params.put("beizhu", beizhu);
        params.put("deviceType", 0);
        // The float goes out as text, for example 3f becomes "3.0".
        params.put("imagelist", String.valueOf(imagelist));
        params.put("type", fileType);
        params.put("fileKey", "");
        // Each path becomes a part named file0, file1 and so on, in list order. An empty list
        // sends no file parts. Paths are wrapped in File without any check that they exist.
        for (int i = 0; i < files.size(); i++) {
            params.put("file" + i, new File(files.get(i)));
        }
        kjHttp.cleanCache();
        kjHttp.post(savePoiSignAndPoiSignAddress, params, callBack);
    }

    /**
     * 删除背景图
     **/
    public static void deletebd(String path, HttpCallBack callBack) {
        // isDelete is sent here as the string "1", while deletedd sends the int 1.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("imagepath", path);
        params.put("isDelete", "1");
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(deletebd, params, callBack);
    }

    /**
     * 删除地点
     **/
    public static void deletedd(String address, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("address", address);
        params.put("isDelete", 1);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(deletedd, params, callBack);
    }

    /**
     * 评论列表
     **/
    public static void starcoms(String address, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("address", address);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(starcoms, params, callBack);
    }

    /**
     * 修改地理位置
     **/
    public static void updatadd(String address, String updateAddress, String lat, String lng, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("address", address);
        params.put("updateAddress", updateAddress);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(updataplace, params, callBack);
    }

    /**
     * 3D民星
     **/
    public static void star3d(int currentpage, int sex, String school, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentpage);
        params.put("showcount", 30);
        params.put("sex", sex);
        params.put("school", school);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(star3d, params, callBack);
    }

    /**
     * 头像认证
     **/
    public static void uprealhead(String typeFlag, String s1, String s2, String s3, HttpCallBack callBack) {
        // type is always "2". Only non-null, non-empty paths that contain no "http" are attached
        // as local files. A path containing "http" is not uploaded. All three candidates use the
        // same key "image".
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("type", "2");
        params.put("typeFlag", typeFlag);
        if (s1 != null && !s1.equals("") && !(s1.indexOf("http") != -1)) {
            params.put("image", new File(s1));
        }
        if (s2 != null && !s2.equals("") && !(s2.indexOf("http") != -1)) {
            params.put("image", new File(s2));
        }
        if (s3 != null && !s3.equals("") && !(s3.indexOf("http") != -1)) {
            params.put("image", new File(s3));
        }
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(realhead, params, callBack);
    }

    /**
     * 是否人工认证
     **/
    public static void isface(String uid, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", uid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(isface, params, callBack);
    }

    /**
     * 人脸识别接口
     **/
    public static void face_recognition(String imagepath, HttpCallBack callBack) {
        // A null imagepath throws NullPointerException when the File is built, before anything is
        // sent.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("type", "2");
        params.put("file", new File(imagepath));
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(face_recognition, params, callBack);
    }

    /**
     * A bare GET on the token endpoint with no parameters.
     */
    public static void face_test(HttpCallBack callBack){
        kjHttp.cleanCache();
        kjHttp.get(token,callBack);
    }

    /**
     * 是否旗语
     **/
    public static void isup(HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("status", "1");
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(isup, params, callBack);
    }

    /**
     * 查找旗语标签
     **/
    public static void upmatch(String jsonid, HttpCallBack callBack) {
        // jsonid is sent as one field, useridList, so the caller formats the whole list.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("useridList", jsonid);
        params.put("type", "1");
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(up_match, params, callBack);
    }
    /**
     * Uploads one local file with its pixel width and height, using type "2" and an empty fileKey.
     */
    public static void Addexpress(String path,int width,int height,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("width",width);
        params.put("height",height);
        params.put("type", "2");
        params.put("fileKey","");
        params.put("file", new File(path));
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(Addexpress, params, callBack);
    }
    /**
     * Takes a single id under "fileId".
     */
    public static void Saveexpress(String  fileid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("fileId", fileid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(saveexpress, params, callBack);
    }


    public static void getexpress(HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(getexpress, params, callBack);
    }
    /**
     * The key here is "fileIds", which differs from the "fileId" used by Saveexpress. Keep each
     * one matching its endpoint.
     */
    public static void deleteexpress(String fileid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("fileIds", fileid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(deleteexpress, params, callBack);
    }

    /**
     * 举报动态
     * @param useid
     * @param signid
     * @param callBack
     */
    public static void report(String useid,String signid,HttpCallBack callBack){
        // The user id comes from the caller, not from Constants.userId.
        HttpParams params=new HttpParams();
        params.put("userid",useid);
        params.put("poiSignId",signid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(report_sign,params,callBack);
    }

    /**
     * 保存到通讯录
     * @param userid
     * @param callBack
     */
    public static void save_friend(String userid,HttpCallBack callBack){
        // From here on, the friend calls take the user id as an argument instead of reading
        // Constants.userId.
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(save_friend,params,callBack);
    }

    /**
     * 最近联系人
     * @param userid
     * @param callBack
     */
    public static void history_friend(String userid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(history_friend_list,params,callBack);
    }

    public static void get_friend(String userid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(get_friend_list,params,callBack);
    }

    public static void add_friend(String userid,String friendid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("friendId",friendid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(add_friend,params,callBack);
    }
    public static void  delete_friend(String userid,String friendid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("friendId",friendid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(delete_friend,params,callBack);
    }

    /**
     * type is passed through unchanged. Its meaning is set by the server.
     */
    public static void request_friend(String userid,String requestid,int type,HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("friendId", requestid);
        params.put("type", type);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(request_friend, params, callBack);
    }

    public static void get_new_friend(String userid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(new_friend, params, callBack);
    }

    public static void is_friend(String userid,String friendid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("friendId", friendid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(is_friend, params, callBack);
    }

    /**
     * 人脸打招呼
     * @param userid
     * @param faceToken
     * @param imageUrl
     * @param msg
     * @param callBack
     */
    public static void face_greet(String userid,String faceToken,String imageUrl,String msg,HttpCallBack callBack){
        // This endpoint and greet_list use "userId" in camel case. The rest of this class uses
        // "userid".
        HttpParams params=new HttpParams();
        params.put("userId",userid);
        params.put("faceToken",faceToken);
        params.put("imageUrl",imageUrl);
        params.put("msg",msg);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(face_greet,params,callBack);
    }

    /**
     * 打招呼列表
     * @param userid
     * @param callBack
     */
    public static void greet_list(String userid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userId",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(greet_list,params,callBack);
    }

    /**
     * 查找旗语列表
     **/
    public static void home_find(String userid,String visitid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("visitid",visitid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(home_find,params,callBack);
    }

    /**
     * Instance method that only builds upload parameters. It neither clears the cache nor sends
     * anything. Unlike the static calls, deviceType is taken from the argument instead of being
     * fixed at 0.
     */
    public HttpParams UploadFile(String userId, String fileKey, String type, int deviceType, File file) {
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        params.put("type", type);
        params.put("fileKey",fileKey);
        params.put("file", file);
        params.put("deviceType", deviceType);
        return params;
    }

}
