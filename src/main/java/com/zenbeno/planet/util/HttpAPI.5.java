package com.zenbeno.planet.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Static request helpers for sign-in, group, footmark, greeting and reward endpoints.
 * Each helper builds its parameters and sends them through the shared kjHttp client.
 */
public class HttpAPI {
	/**
	 * Every helper calls this client without a null check, so it must be assigned before any
	 * request is made, or the call throws NullPointerException.
	 */
	public static KJHttp kjHttp;

//第三方账号注册
	private static String registByThirdSave;
	public static void registByThirdSave(String username, String password, String thirdUserid, String thirdHeadimg,
								  String thirdUsername, String thirdNickname, String gender, int fromtype, File img, HttpCallBack callBack){
		try {
			// URLEncoder.encode turns a space into "+" and "@" into "%40", so "a b@c" is sent as
			// "a+b%40c". UTF-8 is supported on every JVM, so the catch should not run; if it did,
			// the username would go out unencoded. A null username throws NullPointerException
			// from replace, which this catch does not handle.
			username = URLEncoder.encode(username.replace("+", "2B%"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("username", username);
		params.put("password", password);
		params.put("resType", 3);
		params.put("thirdUserid", thirdUserid);
		params.put("thirdHeadimg", thirdHeadimg);
		params.put("thirdUsername", thirdUsername);
		params.put("thirdNickname", thirdNickname);
		params.put("thirdSex", gender);
		params.put("fromtype", fromtype);
		params.put("deviceType", 0);
		// "type" and "res" are sent as strings here, while deviceType and resType are sent as
		// ints.
		params.put("type", "2");
		params.put("res", "1");
		params.put("fileKey", "");
		// The image File goes under the key "Request", next to an empty "fileKey". Keep both keys
		// as they are, since the server reads the fields by name.
		params.put("Request", img);
		// Every helper clears the client cache just before sending. Keep that order in new helpers
		// so they all behave the same way.
		kjHttp.cleanCache();
		kjHttp.post(registByThirdSave, params, callBack);
	}
	
//第三方登录操作
	private static String loginByThird;
	public static void loginByThird(String username, String password, HttpCallBack callBack){
		try {
			// Same encoding as in registByThirdSave; a null username throws NullPointerException,
			// which the catch does not handle.
			username = URLEncoder.encode(username.replace("+", "2B%"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		// A "+" in a form value is read back as a space, so each "+" in the password is written as
		// "%2B" before sending; "a+b" goes out as "a%2Bb". A null password throws
		// NullPointerException here.
		String s = password.replace("+", "%2B");
		params.put("username", username);
		params.put("password", s);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(loginByThird, params, callBack);
	}
	
//古迹展示
	private static String listPagePoiSignViewsInfo;
	public static void listPagePoiSignViewsInfo(String signid,int currentPage,int showcount, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		// This endpoint and a few others use GET while most use POST. Keep each one's method as it
		// is, since the server routes by address and method.
		kjHttp.get(listPagePoiSignViewsInfo, params, callBack);
	}
	
//查询古迹信息
	private static String listPageSignInfoV31;
	public static void listPageSignInfoV31(String signid,String useid,String addressid,int queryType,
									int currentPage,int showcount, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		// The useid argument is sent under the key "visitorUserid".
		params.put("visitorUserid", useid);
		params.put("currentPage", currentPage);
		params.put("showcount", 5);
		params.put("queryType", queryType);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignInfoV31, params, callBack);
	}
	
//查询古迹点赞记录
	private static String listPagePoiSignZansInfo;
	public static void listPagePoiSignZansInfo(String userid,String signid,int currentPage,int showcount, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPagePoiSignZansInfo, params, callBack);
	}
	
	//查询古迹
	private static String listPageSignInfo;
	public static void listPageSignInfo(String userid,String addressid,int currentPage,int showcount, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("addressid", addressid);
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignInfo, params, callBack);
	}
//分页查询古迹的打赏记录
	private static String listPagePoiSignRewards;
	public static void listPagePoiSignRewards(int currentPage,int showcount,String userid,String signid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("userid", userid);
		params.put("signid", signid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPagePoiSignRewards, params, callBack);
	}
//古迹打赏
	private static String savePoiSignRewards;
	/**
	 * The reward count key is spelled "coffebeans" here and in saveUserSiVoiceRewards, but
	 * "coffeebeans" in saveUserReward. Each spelling must match its own endpoint, so keep them as
	 * they are.
	 */
	public static void savePoiSignRewards(String reward_userid,String userid,String signid,int coffebeans, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("reward_userid", reward_userid);
		params.put("userid", userid);
		params.put("signid", signid);
		params.put("coffebeans", coffebeans);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(savePoiSignRewards, params, callBack);
	}
	
//点赞给古迹
	private static String savePoiSignZans;
	public static void savePoiSignZans(String signid,String userid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		// zan_userid always comes from Constants.userId, while the userid argument is sent as its
		// own key. Constants.userId must be set before calling.
		params.put("zan_userid", Constants.userId);
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(savePoiSignZans, params, callBack);
	}
//收藏古迹
	private static String saveSignInUserCollects;
	public static void saveSignInUserCollects(String articleid,String userid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		params.put("type", 2);
		kjHttp.cleanCache();
		kjHttp.post(saveSignInUserCollects, params, callBack);
	}
	
//查询古迹详情
	private static String getPoiSignDetail;
	public static void getPoiSignDetail(String signid,String visitorUserid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		// The visitorUserid argument is sent under the key "userid", and Constants.userId is sent
		// under "visitorUserid". Keep this mapping, since the server reads the values by key.
		params.put("userid", visitorUserid);
		params.put("visitorUserid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getPoiSignDetail, params, callBack);
	}
	
//查询古迹评论
	private static String getPoiSignCommentList;
	public static void getPoiSignCommentList(String signid,String userid,int currentPage,int showcount, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getPoiSignCommentList, params, callBack);
	}
//保存古迹评论
	private static String savePoiSignComment;
	public static void savePoiSignComment(String signid,int type, String userid,String commentsid,String secondPrediscussUserid,
								   String top_discuss_userid,String second_discuss_userid,String content, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("userid", userid);
		params.put("type", type);
		params.put("top_discuss_userid", top_discuss_userid);
		params.put("commentsid", commentsid);
		params.put("second_prediscuss_userid", secondPrediscussUserid);
		params.put("second_discuss_userid", second_discuss_userid);
		params.put("deviceType", 0);
		params.put("content", content);
		kjHttp.cleanCache();
		kjHttp.post(savePoiSignComment, params, callBack);
	}
//删除古迹评论
	private static String deletePoiSignComment;
	public static void deletePoiSignComment(int type,String commentid,String articleid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("type", type);
		params.put("commentid", commentid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deletePoiSignComment, params, callBack);
	}
	
//查询社群成员
	private static String listPagePoiGroupSqMemberInfo;
	public static void listPagePoiGroupSqMemberInfo(String addressid, int currentPage, int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		// Most helpers from here on take the user id from Constants.userId rather than from an
		// argument, so a user must be signed in before calling them.
		params.put("userid", Constants.userId);
		//城市映射数据的编号
		params.put("addressid", addressid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPagePoiGroupSqMemberInfo, params, callBack);
	}
//昵称搜索社群成员
	private static String getPoiGroupSqMemberByNickName;
	public static void getPoiGroupSqMemberByNickName(String sqid,String nickName, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("sqid", sqid);
		params.put("nickName", nickName);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getPoiGroupSqMemberByNickName, params, callBack);
	}
//查询部落成员信息
	private static String listPagePoiGroupBlMemberInfo;
	public static void listPagePoiGroupBlMemberInfo(String mapdictid, int currentPage, int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		//城市映射数据的编号
		params.put("mapdictid", mapdictid);
		params.put("country", "");
		params.put("province", "");
		params.put("city", "");
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPagePoiGroupBlMemberInfo, params, callBack);
	}
//查询部落成员信息（按群组）
	public static void listPagePoiGroupBlMemberInfoNew(String groupId,String mapdictid, int currentPage, int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("groupId", groupId);
		params.put("userid", Constants.userId);
		//城市映射数据的编号
		params.put("mapdictid", mapdictid);
		params.put("country", "");
		params.put("province", "");
		params.put("city", "");
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPagePoiGroupBlMemberInfo, params, callBack);
	}


	
//昵称搜索部落成员
	private static String getPoiGroupBlMemberByNickName;
	public static void getPoiGroupBlMemberByNickName(String blid,String nickName, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("blid", blid);
		params.put("nickName", nickName);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getPoiGroupBlMemberByNickName, params, callBack);
	}
	
	
//查询部落数据
	private static String getGroupBlInfo;
	public static void getGroupBlInfo(String country,String province,String city,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country", Constants.COUNTRY);
		params.put("province", "");
		// Country and city come from Constants.COUNTRY and Constants.CITY, and province is always
		// sent empty.
		params.put("city", Constants.CITY);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getGroupBlInfo, params, callBack);
	}
	
//分页查询足迹和古迹的综合信息
	private static String listPageSignAndFootMarkForDt;
	public static void listPageSignAndFootMarkForDt(String userid, int currentPage,String country,String city,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("country", country);
		params.put("city", city);
		params.put("from", "2");
		params.put("currentPage", currentPage);
		params.put("showcount", 5);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignAndFootMarkForDt, params, callBack);
	}
	
	//分页查询足迹和古迹的综合信息（按群组）
	public static void listPageSignAndFootMarkForDtNew(String groupId,String userid, int currentPage,String country,String city,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("country", country);
		params.put("city", city);
		params.put("from", "2");
		params.put("groupId", groupId);
		params.put("currentPage", currentPage);
		params.put("showcount", 5);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignAndFootMarkForDt, params, callBack);
	}
	
	
	
//查询社区信息
	private static String getGroupSqInfo;
	public static void getGroupSqInfo(String addressid,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGroupSqInfo, params, callBack);
	}

	
	
	//分页查询用户收藏
	private static String listPageSignCollects;
	public static void listPageSignCollects(String userid, int currentPage, int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageSignCollects, params, callBack);
	}
	

	
	
//检测用户名及验证码
	private static String checkUserAndCode;
	public static void checkUserAndCode(String zone, String phone,String code,int isPhone, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("zone", zone);
		params.put("phone", phone);
		params.put("code", code);
		params.put("from", 3);
		params.put("isPhone", isPhone);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(checkUserAndCode, params, callBack);
	}


	private static String toPersonalPageData;
//个人主页数据，复用足迹和古迹的综合信息接口
	public static void toPersonalPageData(String userid, int currentPage,String country,String city,int from, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("country", country);
		params.put("city", city);
		params.put("from", from);
		params.put("currentPage", currentPage);
		params.put("showcount", 10);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		// The URL is listPageSignAndFootMarkForDt, so that field must be set for personal page
		// requests to work.
		kjHttp.post(listPageSignAndFootMarkForDt, params, callBack);

	}


//接收用户足迹地址
	public static String receiveFootmarkAddress;
	/**
	 * lat and log are passed through as strings, with no parsing or range check.
	 */
	public static void receiveFootmarkAddress(String lat, String log,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("lat", lat);
		params.put("log", log);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(receiveFootmarkAddress, params, callBack);
	}
//根据国家获取经纬度
	public static String getLogAndLatByCountry;
	/**
	 * The method name says Lng, but the address field is getLogAndLatByCountry. Both keep their
	 * names as they stand.
	 */
	public static void getLngAndLatByCountry(String country, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country", country);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getLogAndLatByCountry, params, callBack);
	}
//到部落或社群页面init数据
	public static String toBlOrSqPage;
	public static void toBlOrSqPage(String userid,String groupId, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("groupId", groupId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(toBlOrSqPage, params, callBack);
	}

//分页查询足迹
	public static String listPageFootMarkForV31;
	/**
	 * Page number and page size are passed as strings here, unlike the int paging parameters in
	 * the other helpers.
	 */
	public static void listPageFootMarkForV31(String currentPage, String showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageFootMarkForV31, params, callBack);
	}
//查询用户勋章
	private static String getUserAuthMedal;
	public static void getUserAuthMedal(String typecode, String ssgroupid, int type,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("typecode", typecode);
		params.put("type", type);
		params.put("ssgroupid", ssgroupid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getUserAuthMedal, params, callBack);
	}
//保存用户申请认证
	private static String saveUserAuthMedal;
	/**
	 * The head image File is sent under "imgpath" along with an empty "fileKey", as in
	 * registByThirdSave.
	 */
	public static void saveUserAuthMedal(File head,int typeAuth,String typecode,String ssgroupid,String realname,String phone,String weixin,String beizhu,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("typecode", typecode);
		params.put("typeAuth", typeAuth);
		params.put("realname", realname);
		params.put("ssgroupid", ssgroupid);
		params.put("phone", phone);
		params.put("weixin", weixin);
		params.put("beizhu", beizhu);
		params.put("deviceType", 0);
		params.put("type", "2");
		params.put("fileKey", "");
		// A File value makes this a file upload field; the other values go as plain form fields.
		params.put("imgpath", head);
		kjHttp.cleanCache();
		kjHttp.post(saveUserAuthMedal, params, callBack);
	}
	/**
	 * 分页查询部落信息
	 * @param mapdictId 城市编号
	 * @param currentPage 当前页数
	 * @param showcount 每页显示数
	 */
	private static String listPagePoiGroupBlInfoV31;
	public static void listPagePoiGroupBlInfoV31(String mapdictId,int currentPage,int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPagePoiGroupBlInfoV31, params, callBack);
	}
	/**
	 * 分页查询古迹信息
	 * @param addressid 城市编号
	 * @param currentPage 当前页数
	 * @param showcount 每页显示数
	 */
	private static String listPageSignInfoV32;
	public static void listPageSignInfoV32(String addressid,int currentPage,int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignInfoV32, params, callBack);
	}
	public static String hpSendKdAndJf;
	public static void hpSendKdAndJf(HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(hpSendKdAndJf, params, callBack);
	}
	/**
	 * 查询态圈内容信息
	 */
	public static String listPageContentInfo;
	public static void listPageContentInfo(int currentPage,int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageContentInfo, params, callBack);
	}
	/**
	 *留言
	 */
	public static String saveGreetContent;

	public static void saveGreetContent(String userid,String zhUserid,String itemid,String content, int type, String preGreetId,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		// zhUserid is always Constants.userId; the zhUserid argument is not what gets sent.
		params.put("zhUserid", Constants.userId);
		//信息id
		params.put("itemid", itemid);
		//留言内容
		params.put("content", content);
		//上一条留言id
		params.put("preGreetId", preGreetId);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveGreetContent, params, callBack);
	}
	
	/**
	 * 查询用户SI备忘录
	 */
	public static String listPageUserSiGreetInfo;

	public static void listPageUserSiGreetInfo(int currentPage,int showcount,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageUserSiGreetInfo, params, callBack);
	}
	/**
	 * 点赞 备忘
	 * @param userid
	 * @param ywid 备忘id
	 * @param callBack
     */
	public static String saveUserZansV32;
	public static void saveUserZansV32(String userid,String ywid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("zanUserid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
		// type is sent as the string "1", while saveUserReward sends type as the int 1.
		params.put("type", "1");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveUserZansV32, params, callBack);
	}
	
	/**
	 * 打赏备忘
	 * @param userid
	 * @param coffeebeans
	 * @param callBack
	 */
	public static String saveUserReward;
	public static void saveUserReward(String userid,int coffeebeans, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("reward_userid", Constants.userId);
		params.put("userid", userid);
		// This endpoint reads "coffeebeans", unlike the two古迹 reward helpers.
		params.put("coffeebeans", coffeebeans);
		params.put("type", 1);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveUserReward, params, callBack);
	}
	/**古迹留言打赏
	 * @param userid
	 * @param voiceid
	 * @param coffeebeans
	 * @param callBack
	 */
	public static String saveUserSiVoiceRewards;
	public static void saveUserSiVoiceRewards(String userid,String voiceid,int coffeebeans, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("reward_userid", Constants.userId);
		params.put("userid", userid);
		params.put("voiceid", voiceid);
		// The key is "coffebeans" even though the argument is named coffeebeans. Keep it as the
		// server expects it.
		params.put("coffebeans", coffeebeans);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveUserSiVoiceRewards, params, callBack);
	}
	/**古迹留言点赞
	 * @param userid
	 * @param voiceid
	 * @param callBack
	 */
	public static String saveUserSiVoiceZans;
	public static void saveUserSiVoiceZans(String userid,String voiceid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("zan_userid", Constants.userId);
		params.put("userid", userid);
		params.put("voiceid", voiceid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveUserSiVoiceZans, params, callBack);
	}
/**
 * 关注
 */
	public static String saveUserLikeInfo;
	public static void saveUserLikeInfo(String userid, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		// xh_userid is the signed-in user from Constants.userId, and userid is the argument. This
		// request goes by GET.
		params.put("xh_userid", Constants.userId);
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(saveUserLikeInfo, params, callBack);
	}
	

	
	
}
