package com.zenbeno.planet.util;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpConfig;

/**
 * Server API endpoint addresses and the shared HTTP client.
 */
public class HttpAPI {
	public static KJHttp kjHttp = new KJHttp();

	public static final Object HTTP = "http://www.app-server.example/lkapp/app/";

	private static String UTF8 = "utf-8";

	/**
	 * 获取注册信息的地址
	 */
	private static String GET_REGIST_INFO = HTTP + "system/login/checkUser.do";

	/**
	 * 检测用户基本信息与验证码
	 */
	private static String checkUserAndCode = HTTP
			+ "system/login/checkUserAndCode.do";

	/**
	 * 注册的地址
	 */
	private static String REGIST = HTTP + "system/login/regist.do";

	/**
	 * 登录的地址
	 */
	private static String LOGIN = HTTP + "system/login/login.do";

	/**
	 * 获取验证码的地址
	 */
	private static String GET_VERIFICATION = HTTP
			+ "system/login/getSecurityCode.do";

	/**
	 * 重置密码
	 */
	private static String RESET_PWD = HTTP + "system/login/backPwd.do";

	/**
	 * 发现页：获取图片轮播
	 */
	private static String GETBANNERLIST = HTTP + "system/system/getBannerList.do";

	/**
	 * 列表页：po/sign列表查询列表页po/sign、轨迹
	 */
	private static String LISTPAGEARTICLEINFO = HTTP
			+ "article/article/listPageArticleInfo.do";

	/**
	 * 好货列表查询
	 */
	private static String LISTPAGEARTICLEINFOFORGOOD = HTTP
			+ "article/article/listPageArticleInfoForGood.do";

	/**
	 * 地图页：地图中足迹列表查询
	 */
	private static String LISTPAGEFOOTMARK = HTTP
			+ "footmark/footmark/listPageFootMark.do";

	/**
	 * 获取足迹详情
	 */
	private static String GETFOOTMARKDETAIL = HTTP
			+ "footmark/footmark/getFootmarkDetail.do";

	/**
	 * 保存足迹点赞
	 */
	private static String SAVEARTICLEZANSFORFOOTMARK = HTTP
			+ "footmark/footmark/saveArticleZansForFootmark.do";

	/**
	 * 保存足迹评论
	 */
	private static String SAVEARTICLECOMMENTFORFOOTMARK = HTTP
			+ "footmark/footmark/saveArticleCommentForFootmark.do";

	/**
	 * 保存足迹赏金
	 */
	private static String SAVEARTICLEREWARDSFORFOOTMARK = HTTP
			+ "footmark/footmark/saveArticleRewardsForFootmark.do";

	/**
	 * 根据signId查询po/sign详情
	 */
	private static String GETARTICLEDETAIL = HTTP
			+ "article/article/getArticleDetail.do";

	/**
	 * 撰文：po/sign 保存/修改page
	 */
	private static String SAVEARTICLE = HTTP + "article/articleV2/saveArticle.do";

	/**
	 * 撰文：po/sign 发表选择地址page
	 */
	private static String TOPUBLISHARTICLE = HTTP
			+ "article/articleV2/toPublishArticle.do";

	/**
	 * po/sign 保存文本
	 */
	private static String SAVEARTICLEITEMTEXT = HTTP
			+ "article/article/saveArticleItemText.do";

	/**
	 * po/sign 保存图片
	 */
	private static String SAVEARTICLEITEMTIMG = HTTP
			+ "article/articleV2/saveArticleItemImg.do";

	/**
	 * 根据signId修改po/sign文本和图片信息
	 */
	private static String UPDATEARTICLE = HTTP + "article/article/updateArticle.do";

	/**
	 * sys推荐: 保存/修改推荐信息
	 */
	public static String SAVEARTICLESYS = HTTP
			+ "article/articleV2/saveArticleSys.do";

	/**
	 * 软件首页：查询我的旅游地信息
	 */
	private static String GETTRAVELLEDPLACES = HTTP
			+ "article/article/getTravelledPlaces.do";

	/**
	 * 删除po/sign
	 */
	private static String DELETEARTICLE = HTTP
			+ "article/articleV2/deleteArticle.do";

	/**
	 * 根据signId查询po/sign赏金信息列表
	 */
	private static String GETLARGESSBEANS = HTTP
			+ "article/article/listPageArticleRewards.do";

	/**
	 * 保存po/sign 赏金
	 */
	private static String SETLARGESSBEANS = HTTP
			+ "article/article/saveArticleRewards.do";

	/**
	 * 地图中当前住址底拍搜索列表
	 */
	private static String LISTPAGEFOOTMARKFORZP = HTTP
			+ "footmark/footmark/listPageFootMarkForZp.do";

	/**
	 * 保存用户点赞
	 */
	private static String SAVEUSERZANS = HTTP + "user/user/saveUserZans.do";

	/**
	 * 分页查询足迹上po/sign --- 根据地址
	 */
	private static String LISTPAGEFOOTMARKSIGNBYADDRESS = HTTP
			+ "footmark/footmarkSign/listPageFootmarkSignByAddress.do";

	/**
	 * po/sign足迹地址上传
	 */
	private static String saveFootmarkSignADDRESS = HTTP
			+ "footmark/footmarkSign/saveFootmarkSignAddress.do";

	/**
	 * 分页查询足迹上po/sign --- 根据用户
	 */
	private static String LISTPAGEFOOTMARKSIGNBYPRO = HTTP
			+ "footmark/footmarkSign/listPageFootmarkSignByPro.do";

	/**
	 * po/sign足迹上传
	 */
	private static String saveFootmarkSign = HTTP
			+ "footmark/footmarkSign/saveFootmarkSign.do";

	private static String DELFOOTMARKSIGN = HTTP
			+ "footmark/footmarkSign/delFootmarkSign.do";

	private static String TOSIGNPAGE = HTTP
			+ "footmark/footmarkSign/toSignPage.do";

	/**
	 * 删除文章明细
	 */
	private static String DELETEARTICLEITEM = HTTP
			+ "article/article/deleteArticleItem.do";

	/**
	 * 文章访问数查询
	 */
	private static String LISTPAGEARTICLEVIEWSINFO = HTTP
			+ "article/article/listPageArticleViewsInfo.do";

	/**
	 * 文章点赞信息
	 */
	private static String LISTPAGEARTICLEZANSINFO = HTTP
			+ "article/article/listPageArticleZansInfo.do";

	/**
	 * 保存文章评论
	 */
	private static String SAVEARTICLECOMMENT = HTTP
			+ "article/article/saveArticleComment.do";

	/**
	 * 获取文章评论列表
	 */
	private static String GETARTICLECOMMENTLIST = HTTP
			+ "article/article/getArticleCommentList.do";

	/**
	 * 文章评论删除
	 */
	private static String DELETEARTICLECOMMENT = HTTP
			+ "article/article/deleteArticleComment.do";

	/**
	 * 保存文章点赞
	 */
	private static String SAVEARTICLEZANS = HTTP
			+ "article/article/saveArticleZans.do";

	/**
	 * 文章收藏
	 */
	private static String SAVEARTICLEINUSERCOLLECTS = HTTP
			+ "article/article/saveArticleInUserCollects.do";

	/**
	 * 粉丝明细保存
	 */
	private static String SAVEUSERFANS = HTTP + "ucenter/ucenter/saveUserFans.do";

	/**
	 * 个人中心查询流量点击详细
	 */
	private static String LISTPAGEUSERVISITORINFO = HTTP
			+ "ucenter/ucenter/listPageUserVisitorInfo.do";

	/**
	 * 进入个人中心
	 */
	private static String TOPERSONALPAGE = HTTP
			+ "ucenter/ucenter/toPersonalPage.do";

	/**
	 * 个人中心查询收藏
	 */
	private static String FINDKEEP = HTTP
			+ "ucenter/ucenter/listPageArticlesInUserCollects.do";

	/**
	 * 搜索粉丝
	 */
	private static String SEARCHUSER = HTTP
			+ "ucenter/ucenter/listUserVOPageByNickname.do";

	/**
	 * 个人中心——粉丝列表
	 */
	private static String FANSLIST = HTTP
			+ "ucenter/ucenter/listPageUserFans.do";

	/**
	 * 个人中心——关注列表
	 */
	private static String ATTENTIONLIST = HTTP + "ucenter/ucenter/listPagegzz.do";

	/**
	 * 获取用户信息
	 */
	private static String GETPERSONMSG = HTTP + "ucenter/ucenter/toUCenter.do";

	/**
	 * 修改个人信息
	 */
	private static String CHANGEPERSONINFO = HTTP
			+ "ucenter/ucenter/modifyUserInfoInUCenter.do";

	/**
	 * 修改手机号
	 */
	private static String CHANGEPHONE = HTTP
			+ "ucenter/ucenter/modifyUserPhone.do";

	/**
	 * 进入实名认证页面
	 */
	private static String AUTHENTICATE = HTTP + "ucenter/ucenter/auth.do";

	/**
	 * 查询用户实名认证状态
	 */
	private static String GETAUTHSATE = HTTP
			+ "ucenter/ucenter/getAuthSate.do";

	/**
	 * 我的个人中心--我的奖励列表
	 */
	private static String LISTPAGEUCENTERAWARD = HTTP
			+ "ucenter/ucenter/listPageUCenterAward.do";

	/**
	 * 个人中心反馈
	 */
	private static String FEEDBACK = HTTP + "ucenter/ucenter/saveQuestion.do";

	/**
	 * 个人中心——咖豆列表
	 */
	private static String BEANLIST = HTTP
			+ "ucenter/ucenter/listPageUCenterCoffebeans.do";

	/**
	 * 我的个人中心--我的赏金记录
	 */
	private static String LISTPAGEUCENTERREWARD = HTTP
			+ "ucenter/ucenter/listPageUCenterReward.do";

	/**
	 * 获取用户钱包界面
	 */
	private static String TOWALLETPAGE = HTTP
			+ "ucenter/userPurse/toWalletPage.do";

	/**
	 * 找回钱包咖豆
	 */
	private static String TOGETBEANSPAGE = HTTP
			+ "ucenter/userPurse/toGetCdPage.do";

	/**
	 * 跳转到签到列表
	 */
	private static String TOUSERRECORDQD = HTTP
			+ "ucenter/userPurse/toUserRecordQd.do";

	/**
	 * 签到
	 */
	private static String SAVEUSERRECORDQD = HTTP
			+ "ucenter/userPurse/saveUserRecordQd.do";

	/**
	 * 补签
	 */
	private static String SAVEUSERRECORDQDAGAIN = HTTP
			+ "ucenter/userPurse/saveUserRecordQdAgain.do";

	/**
	 * 进入会员中心
	 */
	private static String TOASSOCIATORPAGE = HTTP
			+ "ucenter/userPurse/toMemberPage.do";

	/**
	 * 进入等级列表
	 */
	private static String TOGRADEPAGE = HTTP
			+ "ucenter/userPurse/toLevelPage.do";

	/**
	 * 找回钱包--交易流水查询
	 */
	private static String GETTRADEMSG = HTTP
			+ "ucenter/userPurse/listPageUserRecordCd.do";

	/**
	 * 进入个人旅游中心
	 */
	private static String GETCENTERTREAVELMSG = HTTP
			+ "ucenter/ucenter/toPersonalPageData.do";

	/**
	 * 个人中心——删除po/sign
	 */
	private static String DELETEARTICLEORFOOTMARK = HTTP
			+ "ucenter/ucenter/deleteArticleOrFootMark.do";

	/**
	 * 个人中心——删除po/sign
	 */
	private static String deletePoiSign = HTTP + "ucenter/ucenterV3/deletePoiSign.do";

	/**
	 * 获取某用的支付信息
	 */
	private static String GETMOBILEPAYPARAM = HTTP
			+ "ucenter/userTrade/getMobilePayParam.do";

	/**
	 * 支付回调
	 */
	private static String BUYCALLBACKHANDLE = HTTP
			+ "ucenter/userTrade/buyCallbackHandle.do";

	/**
	 * 点击赏金按钮
	 */
	private static String ALLHAVEBEANS = HTTP
			+ "article/article/goArticleRewards.do";

	/**
	 * 获取用户经验值等级明细
	 */
	private static String GRADERECORD = HTTP
			+ "ucenter/userPurse/listPageUserRecordJf.do";

	/**
	 * po/sign能否点亮
	 */
	public static String URL_VIP_CAN_LIGHT = HTTP
			+ "footmark/footmark/canLightedFootmark.do";

	/**
	 * 点亮足迹
	 */
	public static String URL_VIP_SAVE_LIGHT_FOOT = HTTP
			+ "footmark/footmark/saveLightedFootmark.do";

	/**
	 * po/sign签到 保存签到po/sign地址信息
	 */
	public static String URL_POI_SAVE_ADDRESS = HTTP
			+ "poi/poiSign/savePoiSignAddress.do";

	/**
	 * po/sign签到 获取感兴趣标签列表
	 */
	public static String URL_POI_GET_INTREST_TAG = HTTP
			+ "poi/poiSign/getPoiTypeList.do";

	/**
	 * po/sign签到 根据搜索关键字、感兴趣标签、经纬度获取附近po/sign地址列表
	 */
	public static String URL_POI_GET_ADDRESS_LIST = HTTP
			+ "poi/poiSign/getPoiAddressList.do";

	/**
	 * po/sign签到 获取热门po/sign标签
	 */
	public static String URL_POI_GET_HOT_ADDRESS = HTTP
			+ "poi/poiSign/getHotLabelList.do";

	/**
	 * po/sign签到 根据poi地址id，district获取po/sign标签
	 */
	public static String URL_POI_GET_TAG_BY_ADDRESS_ID = HTTP
			+ "poi/poiSign/getLabelByAddressList.do";

	/**
	 * po/sign签到 保存po/sign签到标签
	 */
	public static String URL_POI_SAVE_TAG = HTTP
			+ "poi/poiSign/savePoiSignLabel.do";

	/**
	 * po/sign签到 保存po/sign签到信息
	 */
	public static String URL_POI_SAVE_SIGN_IN = HTTP
			+ "poi/poiSign/savePoiSign.do";

	/**
	 * 地图页接收其他页面 感兴趣的地方
	 */
	public static String receiveFootmarkAddress = HTTP
			+ "footmark/footmark/receiveFootmarkAddress.do";

	/**
	 * po/sign签到国外获取经纬度
	 */
	public static String getLogAndLatByCountry = HTTP
			+ "poi/poiSign/getLogAndLatByCountry.do";

	/**
	 * kjq--hpsend
	 */
	public static String hpSendKdAndJf = HTTP
			+ "ucenter/userPurse/hpSendKdAndJf.do";

	/**
	 * 退出
	 */
	private static String LOGOUT = HTTP + "system/login/logout.do";

	/**
	 * 版本更新
	 */
	private static String APPUPDATE = HTTP + "system/system/appUpdate.do";

	/**
	 * 查询用户勋章
	 */
	private static String MEDAL = HTTP + "ucenter/ucenter/getUserMedal.do";

	/**
	 * 保存用户勋章
	 */
	private static String SAVEUSERMEDAL = HTTP
			+ "ucenter/ucenter/saveUserMedal.do";

	/**
	 * 发现页：获取最新消息推送
	 */
	private static String PUSHMESSAGE = HTTP
			+ "system/system/listPageMsgPushV10.do";


	/**
	 * 获取环信用户简单信息
	 */
	private static String USERSIMPLE = HTTP + "im/im/getUserSimple.do";

	private static String getMapSqOrBl = HTTP + "/poi/poiIm/getMapSqOrBl.do";

	/**
	 * 根据UserId获取融云用户token
	 */
	private static String USERTOKEN = HTTP + "im/im/getRIMToken.do";


	/**
	 * 第三方登录检测状态
	 */
	private static String ThirdLoginCheckStatue = HTTP
			+ "system/login/thirdLoginCheckStatue.do";

	/**
	 * 第三方个人详细注册保存
	 */
	private static String registByThirdSave = HTTP
			+ "system/login/registByThirdSave.do";


	/**
	 * 注册的时候 查看用户是否已经注册
	 */
	private static String thirdLoginCheckPhone = HTTP
			+ "system/login/thirdLoginCheckPhone.do";

	/**
	 * 第三方简单注册保存
	 */
	private static String registByThirdSimpleSave = HTTP
			+ "system/login/registByThirdSimpleSave.do";

	/**
	 * 第三方登录
	 */
	private static String loginByThird = HTTP
			+ "system/login/loginByThird.do";

	/**
	 * 查询po/sign流量
	 */
	private static String listPagePoiSignViewsInfo = HTTP + "poi/poiSign/listPagePoiSignViewsInfo.do";

	/**
	 * 查询po/sign详情列表接口
	 */
	private static String listPageSignInfoV32 = HTTP + "poi/poiSign/listPageSignInfoV32.do";

	/**
	 * po/sign详情列表接口
	 */
	private static String listPageSignInfoV31 = HTTP + "poi/poiSign/listPageSignInfoV31.do.do";

	/**
	 * po/sign点赞信息
	 */
	private static String listPagePoiSignZansInfo = HTTP + "poi/poiSign/listPagePoiSignZansInfo.do";

	/**
	 * 查询po/sign列表接口
	 *
	 * 点赞页面
	 */
	private static String listPageSignInfo = HTTP + "poi/poiSign/listPageSignInfo.do";

	/**
	 * 查询po/sign打赏信息
	 */
	private static String listPagePoiSignRewards = HTTP + "poi/poiSign/listPagePoiSignRewards.do";

	/**
	 * 保存po/sign赏金信息
	 */
	private static String savePoiSignRewards = HTTP + "poi/poiSign/savePoiSignRewards.do";

	/**
	 * 保存poi点赞
	 */
	private static String savePoiSignZans = HTTP + "poi/poiSign/savePoiSignZans.do";

	/**
	 * 收藏po/sign信息
	 */
	private static String saveSignInUserCollects = HTTP + "poi/poiSign/saveSignInUserCollects.do";

	/**
	 * 获取城市信息
	 */
	public static String getZones;

	static {
		//-----------------------------po/sign接口--------------------------------------

		// 分页查询poi信息详情
		getPoiSignDetail = HTTP + "poi/poiSign/getPoiSignDetail.do";

		// 保存poi和footprint
		savePoiSignAndPoiSignAddress = HTTP + "poi/poiSign/savePoiSignAndPoiSignAddressV10.do";

		//---------------------------po/sign评论接口
		// 获取po/sign评论
		getPoiSignCommentList = HTTP + "poi/poiSign/getPoiSignCommentList.do";

		// po/sign评论
		savePoiSignComment = HTTP + "poi/poiSign/savePoiSignComment.do";

		// 删除po/sign评论
		deletePoiSignComment = HTTP + "poi/poiSign/deletePoiSignComment.do";

		// 分页查询粹聚群成员
		listPagePoiGroupSqMemberInfo = HTTP + "poi/poiIm/listPagePoiGroupSqMemberInfo.do";
		// 根据rname查找粹聚群成员
		getPoiGroupSqMemberByNickName = HTTP + "poi/poiIm/getPoiGroupSqMemberByNickName.do";
		// 分页查询伴聚群成员
		listPagePoiGroupBlMemberInfo = HTTP + "poi/poiIm/listPagePoiGroupBlMemberInfo.do";
		// 根据rname查找伴聚群成员
		getPoiGroupBlMemberByNickName = HTTP + "poi/poiIm/getPoiGroupBlMemberByNickName.do";
		// 查询粹聚群信息
		getGroupSqInfo = HTTP + "poi/poiIm/getGroupSqInfo.do";
		// 查询伴聚群信息
		getGroupBlInfo = HTTP + "poi/poiIm/getGroupBlInfo.do";

		//--------------------------------------------------------------------------------------
		// 查询我的勋章
		getUserAuthMedal = HTTP + "ucenter/ucenterV3/getUserAuthMedal.do";
		// 保存我的勋章
		saveUserAuthMedal = HTTP + "ucenter/ucenterV3/saveUserAuthMedal.do";

		//------------------------------------------------------------------------------------------------------
		// 查询旅行者的足迹 加po/sign
		listPageSignAndFootMarkForDt = HTTP + "poi/poiIm/listPageSignAndFootMarkForDt.do";
		// 分页查询伴聚群信息
		listPagePoiGroupBlInfoV31 = HTTP + "poi/poiIm/listPagePoiGroupBlInfoV31.do";
		// 进入个人中心数据页
		toPersonalPageData = HTTP + "ucenter/ucenterV3/toPersonalPageData.do";
		// 我的po/sign收藏
		listPageSignCollects = HTTP + "ucenter/ucenterV3/listPageSignCollects.do";

		//------------------------------------------------------------------------------------------------------------
		// 他的po/sign页
		toPersonalPageDataV31 = HTTP + "ucenter/ucenterV3/toPersonalPageDataV31.do";

		// 个人中心查询po/sign收藏
		listPageSignCollectsV31 = HTTP + "ucenter/ucenterV3/listPageSignCollectsV31.do";


		// 个人中心查询edit收藏
		listPageNotesCollectsV36 = HTTP + "ucenter/ucenterV3/listPageNotesCollectsV36.do";

		// 查询未关注用户列表
		listPageNotGzUser = HTTP + "ucenter/ucenterV3/listPageNotGzUser.do";
		// 批量关注用户
		batchGzUserHandle = HTTP + "ucenter/ucenterV3/batchGzUserHandle.do";

		// 图标到对应群聊页面
		toBlOrSqPage = HTTP + "poi/poiIm/toBlOrSqPage.do";

		// po/sign页接口po/sign详情
		getPoiSignDetailV32 = HTTP + "poi/poiSign/getPoiSignDetailV32.do";

		// 分页查询记录内容
		listPageContentInfo = HTTP + "user/userSi/listPageContentInfo.do";
		// 保存记录内容问候
		saveGreetContent = HTTP + "user/userSi/saveGreetContent.do";
		// 查询po/sign默认的问候语
		listPageUserSiGreetInfo = HTTP + "user/userSi/listPageUserSiGreetInfo.do";
		// 保存用户脸点赞
		saveUserZansV32 = HTTP + "user/userSi/saveUserZansV32.do";
		// 保存用户记录赏金
		saveUserReward = HTTP + "user/userSi/saveUserReward.do";
		// 记录开启ROUTE保存用户近况记录赏金
		saveUserSiVoiceRewards = HTTP + "user/userSi/saveUserSiVoiceRewards.do";
		// 记录开启ROUTE保存用户近况记录点赞
		saveUserSiVoiceZans = HTTP + "user/userSi/saveUserSiVoiceZans.do";
		// 关注流量/咖豆/IP流量
		saveUserLikeInfo = HTTP + "user/userSi/saveUserLikeInfo.do";
		// 查询我的关注
		listPageUserSiLikeInfo = HTTP + "user/userSi/listPageUserSiLikeInfo.do";
		// 关注开关控制“流量-咖豆-IP提醒”
		modifyUserSiLikeByPro = HTTP + "user/userSi/modifyUserSiLikeByPro.do";

		// 查询未读消息数量
		// 查询消息推送信息
		getMsgPushNum = HTTP + "system/system/getMsgPushNum.do";

		// 修改推送状态
		batchUpdateMsgPush = HTTP + "system/system/batchUpdateMsgPush.do";

		//------------------------------------时光旅行记接口-----------------------------

		// 下列包名为pair 请求时地址中需加入"/pair/"
		// 保存/修改地址信息
		savePairInfo = HTTP + "/pair/pair/savePairInfo.do";

		// 保存时间信息
		savePairDate = HTTP + "/pair/pair/savePairDate.do";

		// 分页查询时光聚列表
		listPagePairInfoList = HTTP + "/pair/pair/listPagePairInfoList.do";

		// 分页查询时光群信息
		listPagePairGroupInfo = HTTP + "/pair/pair/listPagePairGroupInfo.do";

		// 分页查询时光群成员
		listPagePairGroupMemberInfo = HTTP + "/pair/pair/listPagePairGroupMemberInfo.do";

		// 根据rname查找时光群组成员
		getPairGroupMemberByNickName = HTTP + "/pair/pair/getPairGroupMemberByNickName.do";

		// 修改时光记录阅读状态
		updatePairInfo = HTTP + "/pair/pair/updatePairInfo.do";

		// 查询时光记录
		getPairGroupByYear = HTTP + "/pair/pair/getPairGroupByYear.do";

		// 分页查询与某地有关的足迹
		listPageFootMarkForV31 = HTTP + "footmark/footmark/listPageFootMarkForV31.do";
		// 最新近况轨迹
		listPageUserSiVoice = HTTP + "user/userSi/listPageUserSiVoice.do";
		// 查询近况轨迹赏金信息
		listPageUserRewardInfo = HTTP + "user/userSi/listPageUserRewardInfo.do";
		// 保存近况轨迹
		saveUserSiVoice = HTTP + "user/userSi/saveUserSiVoice.do";
		// 查询po/sign主题列表
		listPageSignInfoV33 = HTTP + "poi/poiSign/listPageSignInfoV33.do";
		// 查询参加活动用户信息
		listPageUserLikeInfo = HTTP + "user/user/listPageUserLikeInfo.do";
		// 保存参加活动用户信息
		batchUserLikeHandle = HTTP + "user/user/batchUserLikeHandle.do";
		// 查询他的管家
		listPageUserLike = HTTP + "user/user/listPageUserLike.do";
		// 获取字典
		getDictItemsByProperty = HTTP + "system/system/getDictItems.do";
		// 保存app-举报
		saveAppReport = HTTP + "system/system/saveAppReport.do";


		// 保存旅拍记录
		saveTripRoute = HTTP + "/trip/tripRoute/saveTripRoute.do";

		// 查询旅拍记录详情
		getTripRouteDetail = HTTP + "/trip/tripRoute/getTripRouteDetail.do";

		// 保存po/sign给地址的评论
		savePoiSignAddressComment = HTTP + "poi/poiSignAddress/savePoiSignAddressComment.do";

		// 点赞、评论、收藏、转发以及赏金接口参考po/sign相关接口
		// 删除po/sign给地址的评论
		deletePoiSignAddressComment = HTTP + "poi/poiSignAddress/deletePoiSignAddressComment.do";

		// 分页查询po/sign给地址的评论
		listPagePoiSignAddressComment = HTTP + "poi/poiSignAddress/listPagePoiSignAddressComment.do";

		// 进入个人中心
		toPersonalPageDataV33 = HTTP + "ucenter/ucenterV3/toPersonalPageDataV33.do";

		// 分页查询我的route收藏
		listPageRouteCollectsV33 = HTTP + "ucenter/ucenterV3/listPageRouteCollectsV33.do";

		// 旅拍记录点赞
		saveTripRouteZans = HTTP + "trip/tripRoute/saveTripRouteZans.do";

		// 查询旅拍记录点赞明细
		listPageTripRouteZans = HTTP + "trip/tripRoute/listPageTripRouteZans.do";

		// 评论旅拍记录
		saveTripRouteComments = HTTP + "trip/tripRoute/saveTripRouteComments.do";

		// 查询旅拍评论
		listPageTripRouteComment = HTTP + "trip/tripRoute/listPageTripRouteComment.do";

		// 删除旅拍评论
		deleteTripRouteComment = HTTP + "trip/tripRoute/deleteTripRouteComment.do";

		// 收藏旅拍记录
		saveTripRouteInUserCollects = HTTP + "trip/tripRoute/saveTripRouteInUserCollects.do";

		// 查询收藏的旅拍记录
		listPageTripRouteCollects = HTTP + "trip/tripRoute/listPageTripRouteCollects.do";

		// 保存旅拍记录赏金
		saveTripRouteRewards = HTTP + "trip/tripRoute/saveTripRouteRewards.do";

		// 查询旅拍记录赏金记录
		listPageTripRouteRewards = HTTP + "trip/tripRoute/listPageTripRouteRewards.do";

		// 删除旅拍记录
		deleteTripRoute = HTTP + "trip/tripRoute/deleteTripRoute.do";

		// hd认证一级
		saveAuentication = HTTP
				+ "user/activity/saveAuentication.do";

		// 获取活动首页信息
		listPageActivity = HTTP
				+ "user/activity/listPageActivity.do";
		// 获取城市信息
		getZones = HTTP
				+ "system/system/getZones.do";

		// 获取活动用户状态
		getActivityUserState = HTTP
				+ "user/activity/getActivityUserState.do";

		// 获取活动详情列表
		getHdContentList = HTTP
				+ "activity/hd/getHdContentList.do";

		// 获取指定id活动详情内容
		getHdContent = HTTP
				+ "activity/hd/getHdContent.do";

		// 保存活动详情内容
		saveHdContent = HTTP
				+ "activity/hd/saveHdContent.do";

		// 打赏预约达人
		saveYwRewards = HTTP
				+ "ucenter/yw/saveYwRewards.do";

		// hdh-预约点赞
		saveYwZans = HTTP
				+ "ucenter/yw/saveYwZans.do";

		// 保存用户当前定位城市，@道引入群组
		saveHdGroup = HTTP
				+ "activity/hd/saveHdGroup.do";

		// 根据父级code查询子字典项
		getDictItemList = HTTP
				+ "system/tsDict/getDictItemList.do";

		// 分页搜索活动内容
		listPageHdContent = HTTP
				+ "activity/hd/listPageHdContent.do";

		// 分页搜索预约留言内容
		listPageYwComments = HTTP
				+ "ucenter/yw/listPageYwComments.do";

		// 删除一条预约留言
		deleteYwComment = HTTP
				+ "ucenter/yw/deleteYwComment.do";

		// 保存预约留言
		saveYwComments = HTTP
				+ "ucenter/yw/saveYwComments.do";

		// 分页查询大牛预约点赞
		listPageZans = HTTP
				+ "ucenter/yw/listPageZans.do";

		// 分页查询我的预约赏金
		listPageRewards = HTTP
				+ "ucenter/yw/listPageRewards.do";

		// 获取edit样式
		getNotesStyledicts = HTTP
				+ "activity/note/getNotesStyledicts.do";

		// 保存edit
		saveNodesModel = HTTP
				+ "activity/note/saveNodesModel.do";

		// 分页搜索edit列表
		listPageNodeList = HTTP
				+ "activity/note/listPageNodeList.do";

		// 删除一条edit
		deleteNotes = HTTP
				+ "activity/note/deleteNotes.do";

		// 获取内容字体
		getFontInfos = HTTP
				+ "activity/note/getFontInfos.do";

		// 获取edit详情
		getNotesInfo = HTTP
				+ "activity/note/getNotesInfo.do";

		// 收藏edit
		saveNotesInUserCollects = HTTP
				+ "activity/note/saveNotesInUserCollects.do";

		// 分页查询粉了？edit
		listPageNotsInfo = HTTP
				+ "activity/note/listPageNotsInfo.do";


		// 分页查询纸张样式
		getPaperInfos = HTTP
				+ "activity/note/getPaperInfos.do";



		// 分页查询纸张样式V2根据名称模糊查询
		getPaperInfosV2 = HTTP
				+ "activity/note/getPaperInfosV2.do";


		//--------------------------------------------------------------活动许愿一族-------------------------------


		// y因素查询
		getGoodsDictsList = HTTP
				+ "activity/goods/getGoodsDictsList.do";


		// 发布y宝贝
		saveGoodsUser = HTTP
				+ "activity/goods/saveGoodsUser.do";

		// 查询那些人上架了该宝贝
		listPageGoodsUserFansInfo = HTTP + "activity/goods/getGoodsUserFansInfo.do";

		// 查询单个宝的详情
		getGoodsVOInfo = HTTP
				+ "activity/goods/getGoodsVOInfo.do";

		// 获取某人发布的宝列表
		listPageGoodsUserInfo = HTTP
				+ "activity/goods/listPageGoodsUserInfo.do";


		// hd目标达人收藏该宝贝
		excGoodsUser = HTTP
				+ "activity/goods/excGoodsUser.do";

		// 获取字典内容
		getGoodsDictInfo = HTTP + "activity/goods/getGoodsDictInfo.do";

		// 某人下架某宝
		saleGoodsUser = HTTP
				+ "activity/goods/saleGoodsUser.do";


		//-------------------------------------------活动群屌丝拼团------------------------------------------------


		// 获取轮播图
		getNewBannerList = HTTP
				+ "system/system/getNewBannerList.do";

		//--------------------------------教群-------------------------------------------

		// 搜索用户并教群
		searchAndInviteUser = HTTP
				+ "user/user/searchAndInviteUser.do";

		// 查询教群
		listPageKnownUserFans = HTTP
				+ "user/user/listPageKnownUserFans.do";

		kjHttp.getConfig();
		HttpConfig.TIMEOUT = 12000;

		//-------------------------------------发件人地址------------------------------------------

		// kdh-根据地址经纬度获取地址id（p城市）	http+"activity/gt/getGtAddressList.do"
		getGtAddressList = HTTP
				+ "activity/gt/getGtAddressList.do";

		// kdh-收地址页	http+"activity/gt/saveGtAddress.do"
		saveGtAddress = HTTP
				+ "activity/gt/saveGtAddress.do";

		// kdh-发物品包裹	http+"activity/gt/saveGtGoods.do"
		saveGtGoods = HTTP
				+ "activity/gt/saveGtGoods.do";

		// kdh-查询收货地址列表页	http+"activity/gt/listPageGtAddressInfo.do"
		listPageGtAddressInfo = HTTP
				+ "activity/gt/listPageGtAddressInfo.do";


		// kdh-查询包裹记录页	http+"activity/gt/listPageGtGoodsInfo.do"
		listPageGtGoodsInfo = HTTP
				+ "activity/gt/listPageGtGoodsInfo.do";

		// kdh-撤销某次发物品包裹	http+"activity/gt/deleteGtGoods.do"
		deleteGtGoods = HTTP
				+ "activity/gt/deleteGtGoods.do";

		// kdh-根据地址id获取同组地址列表	http+"activity/gt/getGtAddressGroup.do"
		getGtAddressGroup = HTTP
				+ "activity/gt/getGtAddressGroup.do";


		//-----------------------cp答题部分----------------------------------------------------------------
		// cp-根据接口查询正在答题的榜单	http+"activity/cp/listPageCpAnswerInfo.do"
		listPageCpAnswerInfo = HTTP
				+ "activity/cp/listPageCpAnswerInfo.do";

		// cp-发起游戏，存储五星说	http+"activity/cp/saveCpAnswer.do"
		saveCpAnswer = HTTP
				+ "activity/cp/saveCpAnswer.do";

		// cp-进入答题界面	http+"activity/cp/getIntoCpAnswer.do"
		saveIntoCpAnswer = HTTP
				+ "activity/cp/getIntoCpAnswer.do";

		// cp--加入答题	http+"activity/cp/savePairCpAnswer.do"
		savePairCpAnswer = HTTP
				+ "activity/cp/savePairCpAnswer.do";

		// cp-搜索想要邀约的人	http+"activity/cp/searchCpAnswer.do"
		searchCpAnswer = HTTP
				+ "activity/cp/searchCpAnswer.do";

		// cp-退出答题	http+"activity/cp/exitCpAnswer.do"
		exitCpAnswer = HTTP
				+ "activity/cp/exitCpAnswer.do";

		// cp-保存cp分享	http+"activity/cp/saveCpShare.do"
		saveCpShare = HTTP
				+ "activity/cp/saveCpShare.do";

		// cp-保存答案录音	http+"activity/cp/saveCpVoice.do"
		saveCpVoice = HTTP
				+ "activity/cp/saveCpVoice.do";

		// cp-查询答案录音信息	http+"activity/cp/listPageCpVoiceInfo.do"
		listPageCpVoiceInfo = HTTP
				+ "activity/cp/listPageCpVoiceInfo.do";

		// cp-随机匹配游戏	http+"activity/cp/saveRandomPair.do"
		saveRandomPair = HTTP
				+ "activity/cp/saveRandomPair.do";

		// cp-更新上面那个参数	http+"activity/cp/updateIsSfppState.do"
		updateIsSfppState = HTTP
				+ "activity/cp/updateIsSfppState.do";
		//--------------------------------------------------------------------------------------------

		// 欢迎页
		home_pager = HTTP
				+ "poi/poiSign/listPageSplashlV10.do";

		// 圈子
		home_circle = HTTP
				+ "poi/poiSign/listPageUserV10.do";

		// 资讯
		home_news = HTTP
				+ "system/indexV3/listPageAddressNewInfoV10.do";

		// 推送
		home_push = HTTP
				+ "poi/poiSign/savePoiSignAndPoiSignAddressV10.do";


		// 首页	看看达人市场	listPageSignInfoNewbieV10	不需要传值
		home_master_new = HTTP
				+ "poi/poiSign/listPageSignInfoNewbieV10.do";


		// 首页	看看达人市场	listPageSignInfoExpertV10	不需要传值
		home_master_expert = HTTP
				+ "poi/poiSign/listPageSignInfoExpertV10.do";

		// 首页	看看达人市场		listPageSignInfoAllV10		不需要传值
		home_master_all = HTTP
				+ "poi/poiSign/listPageSignInfoAllV10.do";
		// 发现
		photo_onserver = HTTP
				+ "footmark/footmark/receiveFootmarkAddressV10.do";

		// 获取足迹信息
		get_onserver = HTTP
				+ "footmark/footmark/getFootmarkAddressV10.do";


		// 看看好行
		home_xx = HTTP
				+ "poi/poiSign/listPageSignInfoRecentlyV10.do";

		// 获取星星数
		num_star = HTTP
				+ "footmark/footmark/getFootMarkForV10.do";

		// 匹配100%
		pp_star = HTTP
				+ "footmark/footmark/listPageSuitabilityV10.do";


		// 动态po/sign
		dynamic_sign = HTTP
				+ "poi/poiSign/listPagePoiSignDetailV10.do";

		// 动态文章列表
		dynamic_list = HTTP
				+ "poi/poiSign/listPageNewTalentV10.do";

		// 秀秀列表
		xx_list = HTTP
				+ "poi/poiSign/listPageNewShowV10.do";

		// 漫游列表
		ll_list = HTTP
				+ "poi/poiSign/listPageTravelUniverseV10.do";

		// 漫游列表
		ll2_list = HTTP
				+ "poi/poiSign/listPageTravelUniverseV10.do";

		// 搜索
		search_we = HTTP
				+ "poi/poiSign/getSearchKeywordListV10.do";


		// 定位成功后查看现像行
		starxx = HTTP
				+ "poi/poiSign/listPageSignInfoRecentlyV10.do";

		// 整圆展示
		staryz = HTTP
				+ "poi/poiSign/listPageWholeRecentlyV10.do";

		// 查询某人的动态
		userphoto = HTTP
				+ "poi/poiSign/getAlbumListV10.do";

		// 获取匹配度
		match = HTTP
				+ "poi/poiSign/getSplashMatchV10.do";

		// 查看匹配列表
		match_screen = HTTP
				+ "footmark/footmark/listPageSuitabilityDatailV10.do";

		// 删除备档
		deletebd = HTTP
				+ "footmark/footmarkSign/delnoFootmarkSignphotoV10.do";

		// 删除点点（点亮）点亮取消后使用
		deletedd = HTTP
				+ "footmark/footmarkSign/delFootmarkSignV10.do";

		// 导航定位
		starcoms = HTTP
				+ "poi/poiSign/getAddressIdByAddressV10.do";

		// 修改地址
		updataplace = HTTP
				+ "poi/poiSign/modifyPoiAddressV10.do";

		// 获取同校的3D相关的人
		star3d = HTTP
				+ "ucenter/ucenter/getRecentlyUploadRealPicUserIdsBySchool.do";

		// 3d保存人脸
		realhead = HTTP
				+ "ucenter/ucenter/insertOrUpdateInUCenter.do";

		// 比对人脸图片
		jianca = "https://aip.baidubce.com/rest/2.0/face/v3/match";

		// 获取token
		token = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&cl" +
				"ient_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
		// 是否是真实头像
		isface = HTTP + "ucenter/ucenter/isUploadPicture.do";

		// 人脸招呼
		face_recognition = HTTP + "ucenter/ucenter/faceHailedInUCenter.do";
		// 保存实时位置
		isup = HTTP + "user/user/saveRecentlyOnline.do";
		// 查看上线实时吗
		up_match = HTTP + "user/user/getRecentlyOnlineVA.do";
		// 保存快递
		Addexpress = HTTP + "express/saveUserExpress.do";
		// 获取快递
		getexpress = HTTP + "express/getUserExpress.do";
		// 删除快递
		deleteexpress = HTTP + "express/delUserExpress.do";
		// 更新快递
		saveexpress = HTTP + "express/saveExpressById.do";
		// 举报po/sign
		report_sign = HTTP + "reportPoiSign/saveReportPoiSign.do";

		// 保存朋友
		save_friend = HTTP + "express/saveUserFriend.do";
		// 获取朋友列表
		get_friend_list = HTTP + "express/getUserFriendList.do";
		// 添加朋友
		add_friend = HTTP + "express/addNewFriend.do";
		// 删除朋友
		delete_friend = HTTP + "express/deleteFriend.do";

		// 确认，忽略朋友
		request_friend = HTTP + "express/saveOrIgnorNewFriend.do";
		// 是否是朋友
		is_friend = HTTP + "express/isFriend.do";
		// 获取等待朋友的表
		new_friend = HTTP + "express/getNewFriendList.do";

		// 请求历史朋友表
		history_friend_list = HTTP + "express/getHistoryFriendList.do";
		// 保存人脸打招呼
		face_greet = HTTP + "ucenter/ucenter/savefaceHailedInUCenterList.do";
		// 获取所有打招呼
		greet_list = HTTP + "ucenter/ucenter/getfaceHailedInUCenterList.do";


		// 首页后的搜索在地ID
		home_find = HTTP + "poi/poiSign/getMyPoiSignDetail.do";

		// 举报
		home_report = HTTP + "system/system/saveAppReport.do";
	}
}
