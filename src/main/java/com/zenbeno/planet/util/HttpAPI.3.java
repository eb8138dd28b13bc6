package com.zenbeno.planet.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

public class HttpAPI {
	public static KJHttp kjHttp;
	private static String UTF8;

	private static String REGIST; // 注册

	private static String LOGIN; // 登陆

	private static String GET_VERIFICATION; // 验证码发送

	private static String RESET_PWD; // 重置密码

	private static String GETBANNERLIST; // 获取广告通知

	private static String LISTPAGEARTICLEINFO; // 获取发现旅程列表接口

	private static String LISTPAGEARTICLEINFOFORGOOD; // 获取精华旅程列表接口

	private static String LISTPAGEFOOTMARK; // 我的旅程列表接口

	private static String GETFOOTMARKDETAIL; // 旅程详情接口

	private static String SAVEARTICLEZANSFORFOOTMARK; // 保存赞一个旅程

	private static String SAVEARTICLECOMMENTFORFOOTMARK; // 保存旅程评论

	private static String SAVEARTICLEREWARDSFORFOOTMARK; // 打赏beans

	private static String GETARTICLEDETAIL; // 获取旅程详情

	private static String SAVEARTICLE; // 写旅程主题

	private static String TOPUBLISHARTICLE; // 获取可发布旅程数据

	private static String SAVEARTICLEITEMTEXT; // 保存文字行程

	private static String SAVEARTICLEITEMTIMG; // 保存图片行程

	private static String UPDATEARTICLE; // 发布行程

	public static String SAVEARTICLESYS; // 系统推荐

	private static String DELETEARTICLE; // 删除游记

	private static String GETLARGESSBEANS; // 获取打赏列表

	private static String SETLARGESSBEANS; // 保存打赏旅程

	private static String DELETEARTICLEITEM; // 删除子游记

	private static String LISTPAGEARTICLEVIEWSINFO; // 阅读列表

	private static String LISTPAGEARTICLEZANSINFO; // 赞列表

	private static String SAVEARTICLECOMMENT; // 评论
	
	private static String GETARTICLECOMMENTLIST; //获取评论列表

	private static String SAVEARTICLEZANS; // 赞一个

	private static String SAVEARTICLEINUSERCOLLECTS; // 收藏一个游记

	private static String SAVEUSERFANS; // 关注/取消关注

	public static String batchGzUserHandle; // 批量关注

	private static String LISTPAGEUSERVISITORINFO; // 访客列表

	private static String TOPERSONALPAGE; // 关于我(个人信息)

	private static String FINDKEEP; // 独家守望

	private static String SEARCHUSER; // 查找

	private static String FANSLIST; // 粉丝列表
	private static String ATTENTIONLIST; // 关注列表

	private static String GET_REGIST_INFO; // 查询用户是否注册
	private static String GETPERSONMSG; // 游记件和游记赞数

	public static void login( String userName, String pwd, HttpCallBack callback) {
		String userName_utf = "";
		String pwd_utf = "";
		try {
			userName_utf = URLEncoder
					.encode(Des3.encode(userName).replace("+", "2B%"), UTF8);
			pwd_utf = URLEncoder.encode(Des3.encode(pwd).replace("+", "2B%"),
					UTF8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("username", userName_utf);
		params.put("deviceType", 0);
		params.put("password", pwd_utf);
		kjHttp.cleanCache();
		kjHttp.post(LOGIN, params, callback);

	}

	/**
	 * 此方法是用来获取验证码的接口
	 * 
	 * @param phone
	 *            手机号码
	 * @param callback
	 */
	public static void getVerification(String phone, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("deviceType", 0);
		kjHttp.get(GET_VERIFICATION, params, callback);
	}

	/**
	 * 获取之前手机号是否已经注册
	 * 
	 * @param phone
	 * @param callback
	 */
	public static void getRegistInfo(String phone, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		String checkValue = "";
		try {
			checkValue = URLEncoder.encode(Des3.encode(phone).replace("+",
					"2B%"), UTF8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.put("type", "1");
		params.put("checkValue", checkValue);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GET_REGIST_INFO, params, callback);
	}

	/**
	 * 重置New密码
	 * 
	 * @param phone
	 * @param newPwd
	 * @param callback
	 */
	public static void resetPwd(String phone, String newPwd,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		String username = "";
		String new_pwd = "";
		try {
			username = URLEncoder.encode(Des3.encode(phone).replace("+", "2B%"),
					UTF8);
			new_pwd = URLEncoder.encode(Des3.encode(newPwd).replace("+", "2B%"),
					UTF8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.put("username", username);
		params.put("newpwd", new_pwd);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(RESET_PWD, params, callback);
	}

	public static void regist(File bitmap, String phoneNo, String email,
			String nickName, String pwd, String bd_date, String sex,
			String school,HttpCallBack callback) {
		String username = "";
		String new_pwd = "";
		try {
			username = URLEncoder
					.encode(Des3.encode(phoneNo).replace("+", "2B%"), UTF8);
			new_pwd = URLEncoder.encode(Des3.encode(pwd).replace("+", "2B%"),
					UTF8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("username", username);
		params.put("nickname", nickName);
		params.put("password", new_pwd);
		params.put("resType", "1");
		params.put("email", email);
		params.put("sex", sex);
		params.put("birthday", bd_date);
		params.put("college", school);
		params.put("type", "2");
		params.put("res", "1");
		params.put("fileKey", "");
		params.put("head", bitmap);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(REGIST, params, callback);

	}

	/**
	 * 获取广告通知
	 * 
	 * @param type
	 *            (0,发现 1，我的，2关于我，3游记列表-地点)
	 * @param callback
	 */
	public static void getBannerList(int type, HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("tabType", type);
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GETBANNERLIST, params, callback);
	}

	/**
	 * 获取发现旅程列表接口
	 * 
	 * @param tabType
	 *            (0,发现 1，我的，2关于我)
	 * @param queryType
	 *            (精华传0,其他传1)
	 * @param userid
	 * @param address
	 * @param title
	 * @param currentPage
	 * @param callback
	 */
	public static void getjourneyList(int tabType, int queryType,
			String userid, String address, String title, int currentPage,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("tabType", tabType);
		params.put("queryType", queryType);
		params.put("userid", userid);
		params.put("address", address);
		params.put("currentPage", currentPage);
		params.put("title", title);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEARTICLEINFO, params, callback);
	}

	/**
	 * 获取独家精华
	 * 
	 * @param tabType
	 * @param userid
	 * @param address
	 * @param title
	 * @param currentPage
	 * @param callback
	 */
	public static void getjourneyJingList(int tabType, String userid,
			String address, String title, int currentPage, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("tabType", tabType);
		params.put("userid", userid);
		params.put("address", address);
		params.put("currentPage", currentPage);
		params.put("title", title);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEARTICLEINFOFORGOOD, params, callback);
	}

	/**
	 * 我的旅程列表接口
	 * 
	 * @param queryType
	 *            (最新传0;最热传1;发布旅程传1)
	 * @param currentPage
	 * @param callback
	 * 
	 */
	public static void listPageFootMark(int queryType, int currentPage,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("queryType", queryType);
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEFOOTMARK, params, callback);
	}

	/**
	 * 旅程详情接口
	 * 
	 * @param articleid
	 * @param userid
	 * @param callback
	 * 
	 */
	public static void getFootMarkDetail(String articleid, String userid,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", userid);
		params.put("visitorUserid", Constants.userId);// 当前用户的userid
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GETFOOTMARKDETAIL, params, callback);
	}

	/**
	 * 保存某个旅程的赞
	 * 
	 * @param articleid
	 * @param userid
	 * @param callback
	 * 
	 */
	public static void saveArticleZansForFootmark(String articleid,
			String userid, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", userid);
		params.put("zan_userid", Constants.userId);// 当前用户的userid
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEZANSFORFOOTMARK, params, callback);
	}

	/**
	 * 保存某个旅程的评论
	 * 
	 * @param articleid
	 * @param type
	 *            0代表给主贴发表评论，1代表给用户回复一个评论
	 * @param userid
	 * @param commentsid
	 * @param second_prediscuss_userid
	 *            type==1时，才传，否则传0
	 * @param top_discuss_userid
	 * @param second_discuss_userid
	 * @param content
	 * @param callback
	 * 
	 */
	public static void saveArticleCommentForFootmark(String articleid,
			int type, String userid, String commentsid,
			String second_prediscuss_userid, String top_discuss_userid,
			String second_discuss_userid, String content, HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("type", type);
		params.put("userid", userid);
		params.put("commentsid", commentsid);
		params.put("second_prediscuss_userid", second_prediscuss_userid);
		params.put("top_discuss_userid", top_discuss_userid);
		params.put("second_discuss_userid", second_discuss_userid);
		params.put("content", content);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLECOMMENTFORFOOTMARK, params, callback);
	}

	/**
	 * 获取旅程详情
	 * 
	 * @param articleid
	 * @param userid
	 * @param callback
	 * 
	 */
	public static void getjourneyDetail(String articleid, String userid,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", userid);
		params.put("visitorUserid", Constants.userId);// 当前用户的userid
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GETARTICLEDETAIL, params, callback);
	}

	/**
	 * 获取可发布旅程数据
	 * 
	 * @param tabType
	 *            (0,发现 1，我的，2关于我，3游记列表)
	 * @param callback
	 */
	public static void getArticle(int tabType, HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("tabType", tabType);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(TOPUBLISHARTICLE, params, callback);
	}

	/**
	 * 删除游记主体
	 * 
	 * @param id
	 *            游记id
	 * @param callback
	 */
	public static void deleteMainArticle(String id, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(DELETEARTICLE, params, callback);
	}

	/**
	 * 保存文字行程
	 * 
	 * @param id
	 *            子游记ID
	 * @param articleid
	 *            旅途
	 * @param contentText
	 *            内容
	 * @param dateTime
	 *            时间
	 * @param address
	 *            地址
	 * @param callback
	 */
	public static void saveArticleItemText(String id, String articleid,
			String contentText, String dateTime, String address,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("itemtype", 1);// 0：系统 1：文本 2:图片
		params.put("contentText", contentText);
		params.put("dateTime", dateTime);
		params.put("address", address);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEITEMTEXT, params, callback);
	}

	/**
	 * 保存图片行程
	 * 
	 * @param id
	 *            子游记ID
	 * @param articleid
	 *            旅途
	 * @param contentImgid
	 * @param contentText
	 *            内容
	 * @param address
	 *            地址
	 * @param img
	 *            图片文件
	 * @param callback
	 */
	public static void saveArticleItemImg(String id, String articleid,
			String contentImgid, String contentText, String address,
			File img, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("itemtype", 2);// 0：系统 1：文本 2:图片
		params.put("contentText", contentText);// 文本内容
		params.put("address", address);
		params.put("contentImgid", contentImgid);
		params.put("type", 2);// 1：backgroudImg 2：contentImage 3：portrait
		params.put("fileKey", articleid);
		params.put("img", img);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEITEMTIMG, params, callback);
	}

	/**
	 * 系统推荐游记，保存其中的图片
	 * 
	 * @param id
	 * @param articleid
	 * @param contentImgid
	 * @param contentText
	 * @param address
	 * @param img
	 * @param callback
	 */
	public static void saveArticleSysImg(String id, String articleid,
			String contentImgid, String contentText, String address,
			File img, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("itemtype", 3);
		params.put("contentText", contentText);// 文本内容
		params.put("address", address);
		params.put("contentImgid", contentImgid);
		params.put("type", 2);// 1：backgroudImg 2：contentImage 3：portrait
		params.put("fileKey", articleid);
		params.put("img", img);
		params.put("deviceType", 0);
		Logs.e(params.getUrlParams().toString());
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEITEMTIMG, params, callback);
	}

	/**
	 * 保存游记主体
	 * 
	 * @param isPublish
	 *            是否要发布的游记
	 * @param fileKey
	 *            唯一标识，同时作为游记ID
	 * @param summary
	 *            内容
	 * @param yjtype
	 *            游记类型(0:独家守望；1.普通游记；2.系统推荐)
	 * @param type
	 * @param faceimgId
	 * @param title
	 *            游记主题
	 * @param country
	 * @param city
	 * @param face
	 *            图片文件
	 * @param callback
	 */
	public static void saveArticle(int isPublish, String fileKey,
			String summary, int yjtype, int type, String faceimgId,
			String title, String country, String city, File face,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("isPublish", isPublish);// 1：发布游记
		params.put("id", fileKey);
		params.put("yjtype", yjtype);// 游记类型(0:独家守望；1.普通游记；2.系统推荐)
		params.put("title", title);// 游记主题
		params.put("summary", summary);// 内容
		params.put("country", country);
		params.put("city", city);
		params.put("userid", Constants.userId);
		params.put("faceimgPath", "");
		params.put("faceimgId", faceimgId);
		params.put("type", type);// 1：backgroudImg 2：contentImage 3：portrait
		params.put("fileKey", (fileKey == null ? "" : fileKey));
		params.put("face", face);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLE, params, callback);
	}

	/**
	 * 获取阅读列表接口
	 * 
	 * @param articleid
	 * @param currentPage
	 * @param callback
	 * 
	 */
	public static void listPageArticleViewsInfo(String articleid,
			int currentPage, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEARTICLEVIEWSINFO, params, callback);
		Logs.e(LISTPAGEARTICLEVIEWSINFO + articleid);
	}

	/**
	 * 获取赞列表
	 * 
	 * @param articleid
	 * @param currentPage
	 * @param callback
	 * 
	 */
	public static void listPageArticleZansInfo(String articleid,
			int currentPage, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("currentPage", currentPage);
		params.put("userid", Constants.userId);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEARTICLEZANSINFO, params, callback);

	}

	/**
	 * 发布行程
	 * 
	 * @param articleid
	 * @param tabType
	 * @param callback
	 * 
	 */
	public static void publishArticle(String articleid, String tabType,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("tabType", tabType);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(UPDATEARTICLE, params, callback);
	}

	/**
	 * 删除游记子条目
	 * 
	 * @param id
	 *            子游记ID
	 * @param itemtype
	 * @param contentImgid
	 * @param contentImgpath
	 * @param callback
	 * 
	 */
	public static void deleteArticle(String id, String itemtype,
			String contentImgid, String contentImgpath, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("itemtype", itemtype);
		params.put("contentImgid", contentImgid);
		params.put("contentImgpath", contentImgpath);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(DELETEARTICLEITEM, params, callback);
	}

	/**
	 * 保存系统推荐游记，总是以发布状态提交
	 * 
	 * @param isPublish
	 *            未使用
	 * @param id
	 * @param title
	 * @param summary
	 * @param country
	 * @param city
	 * @param faceimgId
	 * @param fileKey
	 * @param portraitImg
	 * @param callback
	 */
	public static void saveArticleSys(int isPublish, String id, String title,
			String summary, String country, String city, String faceimgId,
			String fileKey, File portraitImg, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("isPublish", 1);// 1:发布游记
		params.put("id", id);
		params.put("userid", Constants.userId);
		params.put("summary", summary);// 游记 故事
		params.put("yjtype", 2);// 游记类型(0:独家守望；1.普通游记；2.系统推荐)
		params.put("title", title);
		params.put("country", country);
		params.put("city", city);
		params.put("faceimgId", faceimgId);
		params.put("type", 2);// 1：backgroudImg 2：contentImage 3：portrait
		params.put("fileKey", fileKey);
		params.put("deviceType", 0);
		params.put("img", portraitImg);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLESYS, params, callback);

	}

	/**
	 * 获取打赏列表
	 * 
	 * @param currentPage
	 * @param showcount
	 * @param userid
	 * @param articleid
	 * @param callback
	 */
	public static void getLargessBeans(int currentPage, int showcount,
			String userid, String articleid, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("userid", userid);
		params.put("articleid", articleid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GETLARGESSBEANS, params, callback);
	}

	/**
	 * 保存打赏旅程
	 * 
	 * @param reward_userid
	 *            送礼人
	 * @param userid
	 *            发布游记人
	 * @param articled
	 *            游记id
	 * @param coffebeans
	 *            当次打赏的豆豆数量
	 * @param callback
	 */
	public static void setLargessBeans(String reward_userid, String userid,
			String articled, int coffebeans, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("reward_userid", reward_userid);
		params.put("userid", userid);
		params.put("articleid", articled);
		params.put("coffebeans", coffebeans);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SETLARGESSBEANS, params, callback);
	}

	/**
	 * 打赏游记的接口
	 * 
	 * @param reward_userid
	 * @param userid
	 * @param articled
	 * @param coffebeans
	 * @param callback
	 */
	public static void saveArticleRewardsForFootmark(String reward_userid,
			String userid, String articled, int coffebeans,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("reward_userid", reward_userid);
		params.put("userid", userid);
		params.put("articleid", articled);
		params.put("coffebeans", coffebeans);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEREWARDSFORFOOTMARK, params, callback);
	}

	/**
	 * 保存评论(心情，行程)
	 * 
	 * @param signid
	 *            心情or行程id
	 * @param type
	 *            0代表给主贴发表评论，1代表给用户回复一个评论
	 * @param userid
	 *            当前评论的人的id
	 * @param commentid
	 *            评论id
	 * @param second_prediscuss_userid
	 *            父评论的userid 若type为0 传0
	 * 
	 * @param top_discuss_userid
	 *            父评论的父评论的userid 若没有传0
	 * @param second_discuss_userid
	 *            两级更前的评论人的userid 若没有传0
	 * @param content
	 * @param callback
	 */
	public static void saveArticleComment(String signid, int type,
			String userid, String commentid, String second_prediscuss_userid,
			String top_discuss_userid, String second_discuss_userid,
			String content, HttpCallBack callback) {
		HttpParams params = new HttpParams();

		params.put("signid", signid); // 心情or行程id
		params.put("type", type);
		params.put("userid", userid); // 当前评论的人的id
		params.put("commentsid", commentid);
		params.put("second_prediscuss_userid", second_prediscuss_userid); // 父评论的userid
		params.put("top_discuss_userid", top_discuss_userid); // 父评论的父评论的userid
		params.put("second_discuss_userid", second_discuss_userid);
		params.put("content", content);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLECOMMENT, params, callback);

	}
	/**
	 * 获取评论列表
	 * @param articleid
	 * @param userid
	 * @param callback
	 */
	public static void getArticleCommentList(String articleid,String userid,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid",articleid);
		params.put("userid", userid); 
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(GETARTICLECOMMENTLIST, params, callback);

	}

	/**
	 * 赞一条游记(旅程)
	 * 
	 * @param articleid
	 *            游记id
	 * @param userid
	 *            游记发布人的id
	 * @param callback
	 */
	public static void saveArticleZan(String articleid, String userid,
			HttpCallBack callback) {

		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", userid); // 游记发布人的id
		params.put("zan_userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEZANS, params, callback);
	}

	/**
	 * 收藏行程
	 * 
	 * @param articleid
	 *            行程ID
	 * @param callback
	 */
	public static void saveArticleInUserCollects(String articleid,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId); // 当前用户的id
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEARTICLEINUSERCOLLECTS, params, callback);
	}

	/**
	 * 关注/取关某个用户
	 * 
	 * @param userid
	 *            当前用户id
	 * @param gzzUserid
	 *            要关注（取关）用户id
	 * @param callback
	 */
	public static void saveUserFans(String userid, String gzzUserid,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("gzzUserid", gzzUserid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEUSERFANS, params, callback);
	}

	/**
	 * 批量关注
	 * 
	 * @param userid
	 *            当前用户id
	 * @param gzzUserid
	 *            要关注的用户id串
	 * @param callback
	 */
	public static void batchGzUserHandle(String userid, String gzzUserid,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("gzzUserid", userid);
		params.put("useridList", gzzUserid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(batchGzUserHandle, params, callback);
	}

	/**
	 * 获取访客列表
	 * 
	 * @param userid
	 * @param currentPage
	 * @param callback
	 */
	public static void listPageUserVisitorInfo(String userid, int currentPage,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(LISTPAGEUSERVISITORINFO, params, callback);
	}

	/**
	 * 个人信息
	 * 
	 * @param userid
	 *            （要查询的用户）
	 * @param callback
	 */

	public static void toPersonalPage(String userid, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("visitorUserid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(TOPERSONALPAGE, params, callback);
	}

	/**
	 * 独家守望
	 * 
	 * @param userid
	 * @param currentPage
	 * @param showcount
	 * @param callback
	 */
	public static void findKeep(String userid, int currentPage, int showcount,
			HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(FINDKEEP, params, callback);
	}

	/**
	 * 查找用户
	 * 
	 * @param userid
	 * @param nicknameCon
	 * @param currentPage
	 * @param showcount
	 * @param callback
	 */
	public static void findUser(String userid, String nicknameCon,
			int currentPage, int showcount, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("nicknameCon", nicknameCon);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(SEARCHUSER, params, callback);
	}

	/**
	 * 获取粉丝列表
	 * 
	 * @param userid
	 * @param currentPage
	 * @param showcount
	 * @param callback
	 */
	public static void getFansList(String userid, int currentPage,
			int showcount, HttpCallBack callback) {
		Logs.e("currentPage" + currentPage + "======showcount" + showcount);
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(FANSLIST, params, callback);
	}

	/**
	 * 获取关注列表
	 * 
	 * @param userid
	 * @param currentPage
	 * @param showcount
	 * @param callback
	 */
	public static void getAttentionList(String userid, int currentPage,
			int showcount, HttpCallBack callback) {
		Logs.e("currentPage" + currentPage + "======showcount" + showcount);
		HttpParams params = new HttpParams();
		params.put("gzzUserid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(ATTENTIONLIST, params, callback);
	}

	public static void getPersonMessage(String userid, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(GETPERSONMSG, params, callback);
	}

}
