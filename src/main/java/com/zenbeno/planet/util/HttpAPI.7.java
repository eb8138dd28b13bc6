package com.zenbeno.planet.util;

import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.entity.poi.PoiAddress;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Static entry points for the app's HTTP calls. Each method builds a fresh HttpParams, clears the
 * KJHttp cache and sends one request to the URL held in the static field of the same name. Every
 * request carries deviceType 0.
 */
public class HttpAPI {
    /**
     * Must be assigned before any method here runs, since every method calls it without a null
     * check.
     */
    public static KJHttp kjHttp;

    /**
     * Endpoint URLs are only declared here and start as null. Each one must be set before its
     * method is called, because the method passes the field straight to get or post.
     */
    public static String getPaperInfos;
    public static String getPaperInfosV2;
    public static String getHdContent;
	public static String saveYwRewards;
	public static String saveYwZans;
	public static String saveHdGroup;
	public static String listPageYwComments;
	public static String deleteYwComment;
	public static String saveYwComments;
	public static String listPageZans;
	public static String listPageRewards;
	public static String getGoodsDictsList;
	public static String saveGoodsUser;
	public static String listPageGoodsUserFansInfo;
	public static String getGoodsVOInfo;
	public static String listPageGoodsUserInfo;
	public static String excGoodsUser;
	public static String getGoodsDictInfo;
	public static String saleGoodsUser;
	public static String deleteNotes;
	public static String getNewBannerList;
	public static String searchAndInviteUser;
	public static String listPageKnownUserFans;
	public static String listPageNotesCollectsV36;
	public static String getGtAddressList;
	public static String saveGtAddress;
	public static String saveGtGoods;

	public static void getPaperInfos(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		// The cache is cleared before every request in this class, so a GET is not answered from
		// an earlier stored response.
		kjHttp.cleanCache();
		kjHttp.get(getPaperInfos, params, callBack);
	}

	public static void getPaperInfosV2(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getPaperInfosV2, params, callBack);
	}

	/**
	 * 获取活动信息
	 * @param id
	 * @param callBack
	 */
	public static void getHdContent(String id, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("ywid", id);
		params.put("type", 1);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getHdContent, params, callBack);
	}

	/**
	 * 活动打赏
	 * @param signid
	 * @param reward_userid
	 * @param ywtype 0:游记 1:签到 2:活动 3:打捞 4:语音 5:帖子 6: 感悟 7:旅伴
	 * @param callBack
	 */
	public static void saveYwRewards(String signid, String reward_userid, String coffeebeans, int ywtype, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The keys are crossed over on purpose. The signed-in user goes under reward_userid, and
		// the argument named reward_userid goes under userid. Keep the crossing if either side is
		// renamed.
		params.put("reward_userid", Constants.userId);
		params.put("ywid", signid);
		params.put("type", ywtype);
		params.put("coffeebeans", coffeebeans);
		params.put("userid", reward_userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveYwRewards, params, callBack);
	}

	/**
	 * 活动点赞
	 * @param signid
	 * @param reward_userid
	 * @param ywtype 0:游记 1:签到 2:活动 3:打捞 4:语音 5:帖子 6: 感悟 7:旅伴
	 * @param callback
	 */
	public static void saveYwZans(String signid, String reward_userid, int ywtype, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		// The same crossing as saveYwRewards applies here. The signed-in user goes under
		// zan_userid, and the reward_userid argument goes under userid.
		params.put("zan_userid", Constants.userId);
		params.put("ywid", signid);
		params.put("type", ywtype);
		params.put("userid", reward_userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveYwZans, params, callback);
	}

	/**
	 * 活动评论信息
	 */
	public static void listPageYwComments(String activityId, int currentPage, int showcount, int type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("ywid", activityId);
		params.put("type", type);//page.type 0:游记 1:签到 2:活动 3:打捞 4:语音 5:帖子 6:感悟 7:旅伴
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageYwComments, params, callBack);
	}

	/**
	 * 删除评论
	 * @param commentid
	 * @param type
	 */
	public static void deleteYwComment(String commentid, int type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("commentid", commentid);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteYwComment, params, callBack);
	}

	/**
	 * Unlike most methods here, userid comes from the caller and not from Constants.userId. The
	 * three discuss-user ids and commentsid are forwarded exactly as given.
	 */
	public static void saveYwComments(String signid, int typeComment, String userid, String commentsid, String secondPrediscussUserid, String topDiscussUserid, String secondDiscussUserid, String content, int ywtype, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("ywid", signid);
		params.put("userid", userid);
		params.put("typeComment", typeComment);
		params.put("top_discuss_userid", topDiscussUserid);
		params.put("commentsid", commentsid);
		params.put("second_prediscuss_userid", secondPrediscussUserid);
		params.put("second_discuss_userid", secondDiscussUserid);
		params.put("type", ywtype);
		params.put("content", content);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveYwComments, params, callback);
	}

	public static void listPageZans(String routeId, int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("ywid", routeId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageZans, params, callBack);
	}

	public static void listPageRewards(String routeId, int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("ywid", routeId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageRewards, params, callBack);
	}

	public static void getGoodsDictsList(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGoodsDictsList, params, callBack);
	}

	/**
	 * 赠送宝箱物品
	 */
	public static void saveGoodsUser(String userid, int code, String boxCode, String goodsCode, int type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("bt_userid", userid);
		params.put("gzNum", code);
		params.put("boxCode", boxCode);
		params.put("goodsCode", goodsCode);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveGoodsUser, params, callBack);
	}

	/**
	 * This overload has no recipient. It always sends type 1 and puts beans under coffeebeans.
	 */
	public static void saveGoodsUser(String goodsCode, String beans, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("goodsCode", goodsCode);
		params.put("type", 1);
		params.put("coffeebeans", beans);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveGoodsUser, params, callBack);
	}


	/**
	 * 获取赠送宝箱信息列表
	 */
	public static void getGoodsUserFansInfo(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageGoodsUserFansInfo, params, callBack);
	}

	/**
	 * 获取我的宝箱信息
	 */
	public static void getGoodsVOInfo(String view_userid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("view_userid", view_userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getGoodsVOInfo, params, callBack);
	}

	 /**获取我的宝箱信息列表
	 */
	public static void listPageGoodsUserInfo(int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageGoodsUserInfo, params, callBack);
	}

	/**
	 * 活动报名
	 */
	public static void saveHdGroup(String routeId, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("hdid", routeId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveHdGroup, params, callBack);
	}

	 /**兑换物品
	 */
	public static void excGoodsUser(String goodsId, String goodsCode, int gzNum, int boxCode,
									int gzNum2, String boxCode2, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("gzNum", gzNum);
		params.put("goodsid", goodsId);
		params.put("boxCode", boxCode);
		params.put("gzNum2", gzNum2);
		params.put("boxCode2", boxCode2);
		params.put("goodsCode", goodsCode);
		params.put("type", 1);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(excGoodsUser, params, callBack);
	}

	 /**获取物品信息
	 */
	public static void getGoodsDictInfo(String goodsId, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("goodsid", goodsId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGoodsDictInfo, params, callBack);
	}

	 /**宝箱兑换咖啡豆
	 */
	public static void saleGoodsUser(String boxid, int robean, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("goodsid", boxid);
		params.put("coffeebeans", robean);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saleGoodsUser, params, callBack);
	}

	public static String listPageGtAddressInfo;
	public static String listPageGtGoodsInfo;
	public static String deleteGtGoods;
	public static String getGtAddressGroup;
	public static String saveCpAnswer;
	public static String listPageCpAnswerInfo;
	public static String saveIntoCpAnswer;
	public static String savePairCpAnswer;
	public static String searchCpAnswer;
	public static String exitCpAnswer;
	public static String saveCpShare;
	public static String saveCpVoice;
	public static String listPageCpVoiceInfo;
	public static String saveRandomPair;
	public static String updateIsSfppState;

	public static void deleteNotes(String notesId, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("notesId", notesId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteNotes, params, callBack);
	}

	public static void getGtAddressList(String mapdictId, String address, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		params.put("address", address);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGtAddressList, params, callBack);
	}

	/**
	 * province is always sent empty. Address, lng and lat are turned into text by concatenating
	 * with "", so a lng of 116.4 goes out as "116.4". address must be non-null because its getters
	 * are called directly.
	 */
	public static void saveGtAddress(String mapdictId, PoiAddress address, String realname, String phone, String sfjs,
									 String cjcz, String floatPointImgpath, String floatGoodsImgpath, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		params.put("address", "" + address.getAddress());
		params.put("country", address.getCountry());
		params.put("province", "");
		params.put("city", address.getCity());
		params.put("lng", "" + address.getLng());
		params.put("lat", "" + address.getLat());
		params.put("realname", realname);
		params.put("phone", phone);
		params.put("sfjs", sfjs);
		params.put("cjcz", cjcz);
		params.put("deviceType", 0);
		// Multipart upload: type 2 with an empty fileKey, matching saveGtGoods.
		params.put("type", 2);
		params.put("fileKey", "");
		params.put("file1", new File(floatGoodsImgpath));
		params.put("file1", new File(floatPointImgpath));
		kjHttp.cleanCache();
		kjHttp.post(saveGtAddress, params, callBack);
	}

	/**
	 * file must be a path string. It is wrapped in a File under the key file1.
	 */
	public static void saveGtGoods(String addressid, String beizhu, String file, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("beizhu", beizhu);
		params.put("deviceType", 0);
		params.put("type", 2);
		params.put("fileKey", "");
		params.put("file1", new File(file));
		kjHttp.cleanCache();
		kjHttp.post(saveGtGoods, params, callBack);
	}

	public static void listPageGtAddressInfo(String mapdictId, int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageGtAddressInfo, params, callBack);
	}

	public static void listPageGtGoodsInfo(String addressid, int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageGtGoodsInfo, params, callBack);
	}

	public static void deleteGtGoods(String gtGoodsid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("gtGoodsid", gtGoodsid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteGtGoods, params, callBack);
	}

	public static void getGtAddressGroup(String addressid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		// Sent by POST even though the name reads like a query.
		kjHttp.post(getGtAddressGroup, params, callBack);
	}

	public static void saveCpAnswer(String room_num, String isSfpp, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("room_num", room_num);
		params.put("isSfpp", isSfpp);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveCpAnswer, params, callBack);
	}

	public static void listPageCpAnswerInfo(int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageCpAnswerInfo, params, callBack);
	}

	public static void saveIntoCpAnswer(String roomid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomid", roomid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveIntoCpAnswer, params, callBack);
	}

	public static void savePairCpAnswer(String roomid, String answer, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomid", roomid);
		params.put("answer", answer);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(savePairCpAnswer, params, callBack);
	}

	public static void searchCpAnswer(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(searchCpAnswer, params, callBack);
	}

	public static void exitCpAnswer(String room_num, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("room_num", room_num);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(exitCpAnswer, params, callBack);
	}

	public static void saveCpShare(String type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveCpShare, params, callBack);
	}

	/**
	 * The signed-in user goes under yyUserid and yyTime goes under herfsize. type is 4, and the
	 * audio file goes under the key filePath rather than file1.
	 */
	public static void saveCpVoice(String userid, String ywid, int yyTime, String filePath, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("yyUserid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
		params.put("herfsize", yyTime);
		params.put("deviceType", 0);
		params.put("type", 4);
		params.put("fileKey", "");
		params.put("filePath", new File(filePath));
		kjHttp.cleanCache();
		kjHttp.post(saveCpVoice, params, callBack);
	}

	public static void listPageCpVoiceInfo(String userid, String ywid, int currentPage, int showcount,
										   HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// This key is yy_userid with an underscore, whereas saveCpVoice uses yyUserid. Each
		// endpoint expects its own spelling.
		params.put("yy_userid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageCpVoiceInfo, params, callBack);
	}

	public static void saveRandomPair(String roomNum, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomNum", roomNum);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		// Sent by GET even though the name suggests a write.
		kjHttp.get(saveRandomPair, params, callBack);
	}

	public static void updateIsSfppState(String roomid, int isSfpp, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomid", roomid);
		params.put("isSfpp", isSfpp);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(updateIsSfppState, params, callBack);
	}

	/**
	 * 获取轮播图信息
	 */
	public static void getNewBannerList(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getNewBannerList, params, callBack);
	}

	/**
	 * 查询和已经注册的用户
	 * @param phonelist 多个号码用逗号分隔
	 */
	public static void searchAndInviteUser(String phonelist, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		// phonelist is a single comma-separated string, for example "13800000000,13900000000". It
		// is sent as-is under phoneList.
		params.put("phoneList", phonelist);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(searchAndInviteUser, params, callBack);
	}

	/**
	 * 个人的关注列表
	 * @param currentPage
	 * @param showcount
	 * @param callBack
	 */
	public static void listPageKnownUserFans(int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageKnownUserFans, params, callBack);
	}

	/**
	 * Private, unlike the other URL fields.
	 */
	private static String savePoiSignAndPoiSignAddress;
	/**
	 * 上传地址和签到信息，一次上传
	 * @param poiAddress 地址信息
	 * @param mapdictid 地图接口id
	 * @param typeitemid 分类id
	 * @param beizhu 备注
	 * @param fileType 文件类型
	 * @param files 多文件.
	 * @param callBack
     */
	public static void savePoiSignAndPoiSignAddress(PoiSignAddress poiAddress, String mapdictid, String typeitemid, String beizhu, int fileType, List<String> files, float imagelist, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		// When the address already has an id, only addressid carries a value. The other address
		// keys are still sent, but as empty strings, so the request always has the same set of
		// keys.
		if(!StringUtils.isEmpty(poiAddress.getId())){
			//只上传id，传其他是无效的
			params.put("addressid", poiAddress.getId());
			params.put("mapdictid", "");
			params.put("country", "");
			params.put("province", "");
			params.put("city", "");
			params.put("address", "");
			params.put("lat", "");
			params.put("lng", "");
			params.put("typeitemid", "");
		}else{
			// With no id, the full address is sent and addressid is empty. lat and lng are turned
			// into text by concatenating with "".
			params.put("addressid", "");
			params.put("mapdictid", mapdictid);
			params.put("country", poiAddress.getCountry());
			params.put("province", "");
			params.put("city", poiAddress.getCity());
			params.put("address", poiAddress.getAddress());
			params.put("lat", poiAddress.getLat()+"");
			params.put("lng", poiAddress.getLng()+"");
			params.put("typeitemid", typeitemid);
		}

		params.put("beizhu", beizhu);
		params.put("deviceType", 0);
		// The float is sent as its Java text form, so 3f goes out as "3.0", not "3".
		params.put("imageList", String.valueOf(imagelist));
		params.put("type", fileType);
		params.put("fileKey", "");
		// A null or empty head-image path both become "". This way imagePath is always present.
		if(poiAddress.getHeadimgPath() != null && !poiAddress.getHeadimgPath().equals("")){
			params.put("imagePath", poiAddress.getHeadimgPath());
		}else{
			params.put("imagePath", "");
		}

		// Files are sent under keys file0 to fileN-1, in list order, so the server sees them in
		// the same order as the list.
		for (int i = 0; i < files.size(); i++) {
			params.put("file"+i, new File(files.get(i)));
		}
		kjHttp.cleanCache();
		kjHttp.post(savePoiSignAndPoiSignAddress, params, callBack);
	}

	/**
	 * 留下的游记和收藏列表 v3.6
	 * @param userId
	 * @param currentPage
	 * @param callBack
	 */
	public static void listPageNotesCollectsV36(String userId, int currentPage, int showcount, int deviceType, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The caller supplies userid here, so it can be another user's id rather than the
		// signed-in user.
		params.put("userid", userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageNotesCollectsV36, params, callBack);
	}
}
