package com.zenbeno.planet.util;

import com.zenbeno.planet.entity.User;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Holds the shared endpoint constants and the request methods that build parameters
 * and send them through the HTTP client.
 */
public class HttpAPI {
	/**
	 * Base address; shua() appends a relative path straight to its string form, so that text must
	 * end with a path separator.
	 */
	public static final Object HTTP;
	/**
	 * Shared client that every method here dereferences, so it must be assigned before any of them
	 * runs.
	 */
	public static KJHttp kjHttp;
	/**
	 * Charset name passed to URLEncoder.encode; if the platform does not know it, the callers take
	 * their exception path.
	 */
	private static String UTF8;

	private static String GETTRAVELLEDPLACES;

	private static String LISTPAGEFOOTMARKFORZP;

	private static String SAVEUSERZANS;

	private static String LISTPAGEFOOTMARKSIGNBYADDRESS;
	private static String saveFootmarkSignADDRESS;
	private static String LISTPAGEFOOTMARKSIGNBYPRO;
	private static String saveFootmarkSign;
	private static String DELFOOTMARKSIGN;
	private static String TOSIGNPAGE;

	private static String DELETEARTICLECOMMENT;
	private static String CHANGEPERSONINFO;
	private static String CHANGEPHONE;
	private static String AUTHENTICATE;
	private static String GETAUTHSATE;
	private static String LISTPAGEUCENTERAWARD;
	private static String FEEDBACK;
	private static String BEANLIST;
	private static String LISTPAGEUCENTERREWARD;

	private static String TOWALLETPAGE;

	private static String TOGETBEANSPAGE;

	private static String TOUSERRECORDQD;

	private static String SAVEUSERRECORDQD;
	private static String SAVEUSERRECORDQDAGAIN;

	private static String TOASSOCIATORPAGE;

	private static String TOGRADEPAGE;

	private static String GETTRADEMSG;
	//用户足迹统计页面
	private static String GETCENTERTREAVELMSG;
	//删除足迹或评论
	private static String DELETEARTICLEORFOOTMARK;

	private static String deletePoiSign;

	private static String GETMOBILEPAYPARAM;

	private static String BUYCALLBACKHANDLE;

	private static String ALLHAVEBEANS;

	private static String GRADERECORD;

	private static String LOGOUT;

	private static String APPUPDATE;

	private static String MEDAL;

	private static String SAVEUSERMEDAL;

	// 推送消息
	private static String PUSHMESSAGE;
	// 获取用户简单信息
	private static String USERSIMPLE;

	private static String getMapSqOrBl;
	//环信用户token
	private static String USERTOKEN;

	/**
	 * Lists awards. The content is URL-encoded here, so callers pass raw text. It must not be
	 * null, since URLEncoder.encode throws on null.
	 */
	public static void getListAward(String userid, int type, String content, HttpCallBack httpCallBack) {
		HttpParams httpParams=new HttpParams();
		Logs.e("userid=="+userid+"type=="+type+"content=="+content);
		httpParams.put("userid",userid);
		httpParams.put("type",type);
		// Every request in this class sends deviceType 0.
		httpParams.put("deviceType",0);
		try {
			// If the encoding fails, "content" is never put and the request still goes out without
			// it.
			httpParams.put("content", URLEncoder.encode(content, UTF8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Each method clears the client cache before sending, so a GET is answered by the server
		// rather than a stored reply.
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEUCENTERAWARD, httpParams, httpCallBack);
	}

	/**
	 * Posts the whole profile plus the head image in one call. Every field is read from the user,
	 * so any that is unset is sent as whatever the getter returns.
	 */
	public static void changePersonInfo(File headImg,User user, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("type", "2");
		httpParams.put("phone",user.getPhone());
		// getSex() is unboxed, so a user with no sex set throws NullPointerException before
		// anything is sent.
		httpParams.put("sex", user.getSex().intValue());
		httpParams.put("nickname",user.getNickname());
		httpParams.put("email",user.getEmail());
		httpParams.put("birthday",user.getBirthday());
		httpParams.put("college",user.getCollege());
		// The user id is sent as fileKey.
		httpParams.put("fileKey",user.getId());
		httpParams.put("country",user.getCountry());
		httpParams.put("province",user.getProvince());
		httpParams.put("city",user.getCity());
		httpParams.put("ws",user.getWs());
		httpParams.put("head", headImg);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(CHANGEPERSONINFO, httpParams, httpCallBack);
	}

	/**
	 * Same endpoint and fields as changePersonInfo, plus "work" and the document files. The list
	 * must not be null.
	 */
	public static void changePersonInfoV3(File headImg,User user,List<File> files, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("phone",user.getPhone());
		httpParams.put("sex", user.getSex().intValue());
		httpParams.put("nickname",user.getNickname());
		httpParams.put("email",user.getEmail());
		httpParams.put("birthday",user.getBirthday());
		httpParams.put("college",user.getCollege());
		httpParams.put("country",user.getCountry());
		httpParams.put("province",user.getProvince());
		httpParams.put("city",user.getCity());
		httpParams.put("ws",user.getWs());
		httpParams.put("work",user.getWork());
		httpParams.put("deviceType",0);
		httpParams.put("fileKey",user.getId());
		httpParams.put("type", "2");
		httpParams.put("head", headImg);
		// Every document goes under the same key "userDocuments". With an empty list, only the
		// head image is attached.
		for(File file:files){
			httpParams.put("userDocuments", file);
		}
		kjHttp.cleanCache();
		kjHttp.post(CHANGEPERSONINFO, httpParams, httpCallBack);
	}

	/**
	 * Phone and password are both passed through Des3.encode, then '+' is swapped, then the result
	 * is URL-encoded. The receiving side has to undo these in reverse order.
	 */
	public static void changePhone(String userid, String phone,String password,HttpCallBack httpCallBack){
		// These stay empty if encoding fails, and the request is then still posted with the empty
		// values.
		String phoneUtf = "";
		String pwdUtf = "";
		try {
			String byPhone = Des3.encode(phone);
			// Each '+' becomes the text "2B%", which URLEncoder then turns into "2B%25". For
			// example, "a+b" becomes "a2B%b" and then "a2B%25b".
			String phhh2 = byPhone.replace("+", "2B%");
			phoneUtf = URLEncoder.encode(phhh2, UTF8);
			String byPwd = Des3.encode(password);
			String pwh2 = byPwd.replace("+", "2B%");
			// The password follows the same two steps as the phone.
			pwdUtf = URLEncoder.encode(pwh2, UTF8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid",userid);
		httpParams.put("deviceType",0);
		httpParams.put("phone",phoneUtf);
		httpParams.put("password",pwdUtf);
		kjHttp.cleanCache();
		kjHttp.post(CHANGEPHONE, httpParams, httpCallBack);
	}

	/**
	 * 用户身份认证
	 * @param cardnum
	 * @param beizhu
	 * @param realname
	 * @param userid
	 * @param fileKey
	 * @param type
	 * @param imgID
	 * @param imgPerson
	 * @param httpCallBack
	 */
	public static void setAuthenticate(String cardnum,String beizhu,String realname,String userid,String fileKey,int type,
									   File imgID,File imgPerson,HttpCallBack httpCallBack){
		// Multipart post with two images, under the keys imgID_idcard and imgPerson_self.
		HttpParams httpParams=new HttpParams();
		httpParams.put("cardnum", cardnum);
		httpParams.put("beizhu", beizhu);
		httpParams.put("realname", realname);
		httpParams.put("userid", userid);
		httpParams.put("fileKey", fileKey);
		httpParams.put("type", type);
		httpParams.put("imgID_idcard",imgID);
		httpParams.put("imgPerson_self", imgPerson);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(AUTHENTICATE, httpParams, httpCallBack);
	}

	/**
	 * 用户反馈
	 * @param userid
	 * @param question
	 * @param httpCallBack
	 */
	public static void setFeedBack(String userid, String question,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("question", question);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(FEEDBACK, httpParams, httpCallBack);
	}

	/**
	 * Paged list. showcount is the page size and currentPage the page index, both passed through
	 * unchanged.
	 */
	public static void getBeanList(String userid, int showcount,int currentPage,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("showcount", showcount);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(BEANLIST, httpParams, httpCallBack);
	}

	/*
		 * 悬赏列表
		 */
	public static void getRewardList(String userid, int currentPage,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		// The page size is fixed at 20 here, so callers choose only the page.
		httpParams.put("showcount", 20);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEUCENTERREWARD, httpParams, httpCallBack);
	}

	/*
	 * 钱包页面
	 */
	public static void toWalletOrBuyBeansPage(String userid, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		// Sent as GET, unlike the bean list and trade records, which are posted.
		kjHttp.get(TOWALLETPAGE, httpParams, httpCallBack);
	}

	/*
	 * 获取旅卡币页面
	 */
	public static void toGetBeansPage(String userid, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(TOGETBEANSPAGE, httpParams, httpCallBack);
	}

	/*
	 * 进入签到页面
	 */
	public static void getSignInData(HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		// Reads the global Constants.userId, so it must be set before this runs. The other methods
		// that read it have the same need.
		httpParams.put("userid", Constants.userId);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(TOUSERRECORDQD, httpParams, httpCallBack);
	}

	/*
	 * 签到
	 */
	public static void signIn(int qdtype,String qdDate,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		Logs.d("qdDate===="+qdDate);
		httpParams.put("userid", Constants.userId);
		httpParams.put("qdtype", qdtype);
		httpParams.put("qdDate", qdDate);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		// Plain sign-in goes to SAVEUSERRECORDQD. Make-up sign-in in reSignIn goes to a separate
		// endpoint and sends bqDate instead.
		kjHttp.post(SAVEUSERRECORDQD, httpParams, httpCallBack);
	}

	/**
	 * 补签
	 * @param bqDate
	 * @param httpCallBack
	 */
	public static void reSignIn(String bqDate,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", Constants.userId);
		httpParams.put("bqDate", bqDate);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEUSERRECORDQDAGAIN, httpParams, httpCallBack);
	}

	/*
	 * 进入会员页面
	 */
	public static void toAssociatorPage(String userid, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(TOASSOCIATORPAGE, httpParams, httpCallBack);
	}

	/*
	 * 进入积分页面
	 */
	public static void toGradePage(String userid, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(TOGRADEPAGE, httpParams, httpCallBack);
	}
	/*
	 * 交易记录
	 */
	public static void getTradeMsg(String userid, int showcount,int currentPage,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("showcount", showcount);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(GETTRADEMSG, httpParams, httpCallBack);
	}

	/*
	 * 用户足迹统计页面
	 */
	public static void  getCenterTreavelMsg(String userid, int showcount,int currentPage,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("showcount", showcount);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(GETCENTERTREAVELMSG, httpParams, httpCallBack);
	}
	public static void deletePoiSign(String userid, String signid,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("signid", signid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(deletePoiSign, httpParams, httpCallBack);
	}

	/**
	 * type is a String here but an int in deleteComment.
	 */
	public static void deleteFootMark(String articleId,String type,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("articleId", articleId);
		httpParams.put("type", type);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(DELETEARTICLEORFOOTMARK, httpParams, httpCallBack);
	}

	/*
	 * 获取当前用户去过的地方
	 */
	public static void getFootArea(HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", Constants.userId);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(GETTRAVELLEDPLACES, httpParams, httpCallBack);
	}

	/**
	 * 获取购买和充值支付的参数
	 * @param buyType
	 * @param itemType
	 * @param httpCallBack
	 */
	public static void getMobilePayParam(String buyType,String itemType,HttpCallBack httpCallBack){
		// Asks the server for payment parameters. buyType and itemType pass through unchanged and
		// the user comes from Constants.userId.
		HttpParams httpParams=new HttpParams();
		httpParams.put("buyType", buyType);
		httpParams.put("itemType", itemType);
		httpParams.put("userid", Constants.userId);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(GETMOBILEPAYPARAM, httpParams, httpCallBack);
	}

	/**
	 * 购买的回调
	 * @param buyType
	 * @param itemType
	 * @param result 支付的结果
	 * @param httpCallBack
	 */
	public static void buyCallbackHandle(String buyType,String itemType,String result,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("buyType", buyType);
		httpParams.put("itemType", itemType);
		// The payment result is sent to the server unchanged.
		httpParams.put("result", result);
		httpParams.put("userid", Constants.userId);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(BUYCALLBACKHANDLE, httpParams, httpCallBack);
	}

	/*
	 * 获取所有旅卡币和可用旅卡币
	 */
	public static void getAllHaveBeans(String userid, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(ALLHAVEBEANS, httpParams, httpCallBack);
	}

	/*
	 * 积分记录
	 */
	public static void getGradeRecord(String userid, int showcount,int currentPage,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("showcount", showcount);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(GRADERECORD, httpParams, httpCallBack);
	}

	/*
	 * 注销
	 */
	public static void Logout(String userid,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(LOGOUT, httpParams, httpCallBack);
	}

	/*
	 * 获取最新版本信息
	 */
	public static void getNewVersion(HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		// type 1 is fixed for the version query.
		httpParams.put("type",1);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(APPUPDATE, httpParams, httpCallBack);

	};

	/**
	 * 删除评论
	 */
	public static void deleteComment(int type,String commentid,String articleid,HttpCallBack httpCallBack){
		HttpParams params = new HttpParams();
		params.put("type",type);
		params.put("commentid",commentid);
		params.put("articleid",articleid);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(DELETEARTICLECOMMENT,params,httpCallBack);
	}

	/**
	 * 获取勋章列表
	 * @param userid
	 * @param type
	 * @param httpCallBack
	 */
	public static void getMedalList(String userid,int type,HttpCallBack httpCallBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("type", type);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(MEDAL, params, httpCallBack);
	}

	/**
	 * 保存用户勋章
	 * @param userid
	 * @param type
	 * @param medal_name  荣誉名称
	 * @param medal_filename
	 * @param httpCallBack
	 */
	public static void saveMedal(String userid,int type,String medal_name,String medal_filename,HttpCallBack httpCallBack){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("type", type);
		params.put("medal_name", medal_name);
		params.put("medal_filename", medal_filename);
		params.put("type", type);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEUSERMEDAL, params, httpCallBack);
	}

	/**
	 * 获取认证状态
	 * @param httpCallBack
	 */
	public static void getAuthSate(HttpCallBack httpCallBack){
		HttpParams params=new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(GETAUTHSATE, params, httpCallBack);
	}

	/**
	 * 推送消息获取
	 * @param userid
	 * @param showcount
	 * @param currentPage
	 * @param queryType
	 * @param httpCallBack
	 */
	public static void getPushMessage(String userid,int showcount,int currentPage,
									  int queryType,HttpCallBack httpCallBack){
		HttpParams params=new HttpParams();
		params.put("userid",userid);
		params.put("showcount", showcount);
		params.put("currentPage",currentPage);
		params.put("queryType", queryType);
		// Fixed version 5 goes with every push-message query.
		params.put("version",5);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(PUSHMESSAGE, params, httpCallBack);
	}


	/**
	 * 获取用户头像及相关信息
	 * @param userid
	 * @param callBack
	 */
	public static void getUserSimple(String userid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(USERSIMPLE, params, callBack);
	}

	/**
	 * 关于地图的私圈和群面对好友的设置信息
	 * @param userid
	 * @param callBack
	 */
	public static void getMapSqOrBl(String userid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The argument is sent to the server under the key groupId.
		params.put("groupId", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getMapSqOrBl, params, callBack);
	}

	/**
	 * 获取环信用户token
	 * @param userid
	 * @param callBack
	 */
	public static void getUserToken(String userid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(USERTOKEN, params, callBack);
	}

	/**
	 * 获取足迹数据
	 * @param address
	 * @param callBack
	 */
	public static void listPageFootMarkForZp(String address, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		// Asks for page 1 with a page size of 10000, so up to 10000 footmarks come back in a
		// single response.
		params.put("currentPage", 1);
		params.put("address", address);
		params.put("showcount", 10000);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEFOOTMARKFORZP, params, callBack);
	}

	/**
	 * 点赞
	 * @param userid
	 * @param ywid
	 * @param type
	 * @param callBack
	 */
	public static void saveUserZans(String userid, String ywid, String type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The liking user is always the current Constants.userId. The userid argument goes out
		// under its own key.
		params.put("zanUserid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEUSERZANS, params, callBack);
	}

	/**
	 * 标志视图：获取address和city相同的印记
	 * @param address
	 */
	public static void listPageFootmarkSignByAddress(String address, String city, int currentPage, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("address", address);
		params.put("city", city);
		params.put("currentPage", currentPage);
		// Fixed page size of 20, as in listPageFootmarkSignByPro.
		params.put("showcount", 20);
		params.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEFOOTMARKSIGNBYADDRESS, params, callBack);
	}

	/**
	 * 告诉服务器该视图存在
	 * @param country
	 * @param city
	 * @param address
	 * @param callBack
	 */
	public static void saveFootmarkSignAddress(String country, String city, String address, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The current user is sent as createUserid.
		params.put("createUserid", Constants.userId);
		params.put("country", country);
		params.put("city", city);
		params.put("address", address);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveFootmarkSignADDRESS, params, callBack);
	}

	/**
	 * 标志视图国内省市的印记列表
	 * @param addressid(标志视图中的address)
	 * @param queryType
	 * @param currentPage
	 * @param callBack
	 */
	public static void listPageFootmarkSignByPro(String addressid, String queryType, int currentPage, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("queryType", queryType);
		params.put("currentPage", currentPage);
		params.put("showcount", 20);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEFOOTMARKSIGNBYPRO,params,callBack);
	}

	/**
	 * 保存印记
	 * @param addressid
	 * @param img
	 * @param callBack
	 */
	public static void saveFootmarkSign(String addressid, File img, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		// Label fields and fileKey go out as empty strings, and type is fixed at 2. Only addressid
		// and the image vary.
		params.put("labelid", "");
		params.put("labelnames", "");
		params.put("type", 2);
		params.put("fileKey", "");
		params.put("img", img);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveFootmarkSign, params, callBack);
	}

	/**
	 * 删除印记
	 * @param id
	 * @param callBack
	 */
	public static void delFootmarkSign(String id, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("id", id);
		// The delete flag is sent as a parameter on a GET request.
		params.put("isDelete", 1);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(DELFOOTMARKSIGN, params, callBack);
	}

	/**
	 * 标志视图下的签到功能
	 * @param addressid
	 * @param callBack
	 */
	public static void toSignPage(String addressid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(TOSIGNPAGE, params, callBack);
	}

	/**
	 * 请求服务器初始化用户数据
	 */
	public static void shua(HttpCallBack callBack) {
		kjHttp.cleanCache();
		// No parameters are sent. The full URL is built from HTTP plus a fixed relative path.
		kjHttp.get(HTTP + "manage/brushData/signleInitUser.do", callBack);
	}

	/**
	 * 第三方手机号判断是否存在
	 */
	private static String thirdLoginCheckPhone;
	/**
	 * Field and method share a name. Inside the method the bare name refers to the endpoint field.
	 */
	public static void thirdLoginCheckPhone(String phone,HttpCallBack callback){
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(thirdLoginCheckPhone, params, callback);
	}

	/**
	 * 第三方用户登录状态判断
	 */
	private static String ThirdLoginCheckStatue;
	public static void thiridLoginCheckStatue(String thirdUid, int fromType, HttpCallBack callback){
		HttpParams params = new HttpParams();
		params.put("thirdUserid", thirdUid);
		// Sent under the lowercase key "fromtype".
		params.put("fromtype", fromType);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(ThirdLoginCheckStatue, params, callback);
	}

	/**
	 * 通过第三方登录绑定手机号
	 */
	private static String registByThirdSimpleSave;
	public static void registByThirdSimpleSave(String userid, String username,
											   String password, String thirdUserid, String thirdHeadimg,
											   String thirdUsername,String thirdNickname,
											   String gender, int fromtype, HttpCallBack callback){
		try {
			// Swaps '+' for "2B%" and then encodes with the literal "UTF-8", not the UTF8 field.
			// If encoding fails, the username goes out as passed. A null username throws before
			// the request is built.
			username = URLEncoder.encode(username.replace("+", "2B%"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("username", username);
		params.put("password", password);
		params.put("thirdUserid", thirdUserid);
		params.put("thirdHeadimg", thirdHeadimg);
		params.put("thirdUsername", thirdUsername);
		// gender is sent under the key thirdSex.
		params.put("thirdSex", gender);
		params.put("deviceType", 0);
		params.put("fromtype", fromtype);
		kjHttp.cleanCache();
		kjHttp.post(registByThirdSimpleSave, params, callback);
	}
}
