/*
 * Collects the app's server endpoint addresses and the static request helpers that send to them.
 * Most addresses are the HTTP base joined with a relative path while the class initializes, and
 * the static block then sets the library timeout. A typical helper builds a new HttpParams from
 * its arguments, values read from Constants at call time and a literal deviceType of 0, calls
 * cleanCache on the shared kjHttp client, and hands everything with the caller's HttpCallBack to
 * get or post. No static helper returns a value, so results reach the caller only through the
 * callback. Helpers that carry credentials first run them through Des3.encode, a character
 * replacement and URLEncoder. Shared state is the static client, the static URL fields (any class
 * may reassign the public ones) and Constants.
 */
package com.zenbeno.planet.util;

import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.entity.poi.PoiAddress;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Holds only static fields, so every value here is shared by the whole process and no instance is
 * needed to read or change one.
 *
 * Server API endpoint addresses and the shared HTTP client.
 */
public class HttpAPI {

    /**
     * This is a compile-time constant, being a final String with a literal value, so javac copies
     * its text into any class that reads it, and those classes must be recompiled to see a change.
     * HTTP below is typed Object, so it and every address joined from it are computed while the
     * class initializes instead of being inlined.
     */
    public static final String IMAGE = "http://203.0.113.10:8899";

    /**
     * As a blank static final, this must be assigned exactly once during class initialization,
     * before any read. Its type is Object, so a caller that needs a String or another type has to
     * cast it first.
     *
     * Base address; shua() appends a relative path straight to its string form, so that text must
     * end with a path separator.
     */
    public static final Object HTTP = "http://www.app-server.example/lkapp/app/";

    /**
     * Not final and public, so any class can replace this one shared client, and every later
     * request goes through the new instance. It reads as null until something assigns it, so a
     * call made before setup throws NullPointerException.
     *
     * Shared client that every method here dereferences, so it must be assigned before any of them
     * runs.
     *
     * Every helper calls this client without a null check, so it must be assigned before any
     * request is made, or the call throws NullPointerException.
     *
     * Shared client for every call here. It must be set before any method runs, because each
     * method first calls kjHttp.cleanCache(), which throws NullPointerException while this is
     * null.
     *
     * Must be assigned before any method here runs, since every method calls it without a null
     * check.
     *
     * One client shared by every call in this class. Since each method clears its cache before
     * sending, a repeated GET with the same parameters is fetched again rather than answered from
     * an earlier response.
     */
    public static KJHttp kjHttp = new KJHttp();

    /**
     * Private with no initializer: it reads as null until this class assigns it, and no other
     * class can read or change it.
     *
     * Charset name passed to URLEncoder.encode; if the platform does not know it, the callers take
     * their exception path.
     */
    private static String UTF8 = "utf-8";

    /**
     * 获取注册信息
     * 获取注册信息的地址
     */
    // 查询用户是否注册
    private static String GET_REGIST_INFO = HTTP + "system/login/checkUser.do";

    /**
     * 检验手机号和验证码
     * 检测用户基本信息与验证码
     */
    private static String checkUserAndCode = HTTP
            + "system/login/checkUserAndCode.do";


    /**
     * 验证码注册(手机号码 密码 验证码) REGIST
     * 注册的地址
     */
    // 注册
    private static String REGIST = HTTP + "system/login/regist.do";

    /**
     * 验证码登录（LOGIN）
     * 登录的地址
     */
    // 登陆
    private static String LOGIN = HTTP + "system/login/login.do";

    /**
     * 获取验证码(手机号码)
     * 获取验证码的地址
     */
    // 验证码发送
    private static String GET_VERIFICATION = HTTP
            + "system/login/getSecurityCode.do";

    /**
     * 找回密码修改密码（手机号码  密码  验证码)
     * 重置密码
     */
    // 重置密码
    private static String RESET_PWD = HTTP + "system/login/backPwd.do";

    /**
     * 获取当前可用的轮播图列表
     * 发现页：获取图片轮播
     */
    // 获取广告通知
    private static String GETBANNERLIST = HTTP + "system/system/getBannerList.do";

    /**
     * 分页展示文章信息
     * 列表页：po/sign列表查询列表页po/sign、轨迹
     */
    // 获取发现旅程列表接口
    private static String LISTPAGEARTICLEINFO = HTTP
            + "article/article/listPageArticleInfo.do";
    /**
     * 分页展示文章信息
     * 好货列表查询
     */
    // 获取精华旅程列表接口
    private static String LISTPAGEARTICLEINFOFORGOOD = HTTP
            + "article/article/listPageArticleInfoForGood.do";

    /**
     * 分页获取足迹列表
     * 地图页：地图中足迹列表查询
     */
    // 我的旅程列表接口
    private static String LISTPAGEFOOTMARK = HTTP
            + "footmark/footmark/listPageFootMark.do";

    /**
     * 获取足迹详情
     */
    // 旅程详情接口
    private static String GETFOOTMARKDETAIL = HTTP
            + "footmark/footmark/getFootmarkDetail.do";

    /**
     * 给足迹点赞
     * 保存足迹点赞
     */
    // 保存赞一个旅程
    private static String SAVEARTICLEZANSFORFOOTMARK = HTTP
            + "footmark/footmark/saveArticleZansForFootmark.do";

    /**
     * 给足迹评论
     * 保存足迹评论
     */
    // 保存旅程评论
    private static String SAVEARTICLECOMMENTFORFOOTMARK = HTTP
            + "footmark/footmark/saveArticleCommentForFootmark.do";

    /**
     * 给足迹打赏
     * 保存足迹赏金
     */
    // 打赏beans
    private static String SAVEARTICLEREWARDSFORFOOTMARK = HTTP
            + "footmark/footmark/saveArticleRewardsForFootmark.do";

    /**
     * 获取文章详情
     * 根据signId查询po/sign详情
     */
    // 获取旅程详情
    private static String GETARTICLEDETAIL = HTTP
            + "article/article/getArticleDetail.do";

    /**
     * 保存文章
     * 撰文：po/sign 保存/修改page
     */
    // 写旅程主题
    private static String SAVEARTICLE = HTTP + "article/articleV2/saveArticle.do";

    /**
     * 发表文章
     * 撰文：po/sign 发表选择地址page
     */
    // 获取可发布旅程数据
    private static String TOPUBLISHARTICLE = HTTP
            + "article/articleV2/toPublishArticle.do";

    /**
     * 单个文章图文内容保存
     * po/sign 保存文本
     */
    // 保存文字行程
    private static String SAVEARTICLEITEMTEXT = HTTP
            + "article/article/saveArticleItemText.do";

    /**
     * 单个文章图文内容中的图片保存
     * po/sign 保存图片
     */
    // 保存图片行程
    private static String SAVEARTICLEITEMTIMG = HTTP
            + "article/articleV2/saveArticleItemImg.do";


    /**
     * 修改文章图文内容等信息
     * 根据signId修改po/sign文本和图片信息
     */
    // 发布行程
    private static String UPDATEARTICLE = HTTP + "article/article/updateArticle.do";

    /**
     * 保存系统发表的文章
     * sys推荐: 保存/修改推荐信息
     */
    // 系统推荐
    public static String SAVEARTICLESYS = HTTP
            + "article/articleV2/saveArticleSys.do";


    /**
     * 获取用户去过的地方 （页面展示）
     * 软件首页：查询我的旅游地信息
     */
    private static String GETTRAVELLEDPLACES = HTTP
            + "article/article/getTravelledPlaces.do";


    /**
     * 删除文章
     * 删除po/sign
     */
    // 删除游记
    private static String DELETEARTICLE = HTTP
            + "article/articleV2/deleteArticle.do";

    /**
     * 获取用户旅客豆信息
     * 根据signId查询po/sign赏金信息列表
     */
    // 获取打赏列表
    private static String GETLARGESSBEANS = HTTP
            + "article/article/listPageArticleRewards.do";


    /**
     * 设置用户赠送旅客豆的上限 设置领取的最大金额
     * 保存po/sign 赏金
     */
    // 保存打赏旅程
    private static String SETLARGESSBEANS = HTTP
            + "article/article/saveArticleRewards.do";

    /**
     * 获取用户留脚印的记录列表（走了多少路）
     * 地图中当前住址底拍搜索列表
     */
    private static String LISTPAGEFOOTMARKFORZP = HTTP
            + "footmark/footmark/listPageFootMarkForZp.do";

    /**
     * 用户点赞
     * 保存用户点赞
     */
    private static String SAVEUSERZANS = HTTP + "user/user/saveUserZans.do";


    /**
     * 获取某个地址周边的足迹
     * 分页查询足迹上po/sign --- 根据地址
     */
    private static String LISTPAGEFOOTMARKSIGNBYADDRESS = HTTP
            + "footmark/footmarkSign/listPageFootmarkSignByAddress.do";

    /**
     * 保存足迹标记
     * po/sign足迹地址上传
     */
    private static String saveFootmarkSignADDRESS = HTTP
            + "footmark/footmarkSign/saveFootmarkSignAddress.do";

    /**
     * Private, so only code inside this class can set or read this; until then it is null.
     * 分页查询足迹上po/sign --- 根据用户
     */
    private static String LISTPAGEFOOTMARKSIGNBYPRO = HTTP
            + "footmark/footmarkSign/listPageFootmarkSignByPro.do";

    /**
     * 保存足迹标记
     * po/sign足迹上传
     */
    private static String saveFootmarkSign = HTTP
            + "footmark/footmarkSign/saveFootmarkSign.do";

    /**
     * 删除足迹标记中的一次标记
     */
    private static String DELFOOTMARKSIGN = HTTP
            + "footmark/footmarkSign/delFootmarkSign.do";

    /**
     * 获取签到地址信息（获取积分的）
     */
    private static String TOSIGNPAGE = HTTP
            + "footmark/footmarkSign/toSignPage.do";


    /**
     * 删除文章插入点
     * 删除文章明细
     */
    // 删除子游记
    private static String DELETEARTICLEITEM = HTTP
            + "article/article/deleteArticleItem.do";

    /**
     * 文章阅读量展示
     * 文章访问数查询
     */
    // 阅读列表
    private static String LISTPAGEARTICLEVIEWSINFO = HTTP
            + "article/article/listPageArticleViewsInfo.do";

    /**
     * 文章赞数量展示
     * 文章点赞信息
     */
    // 赞列表
    private static String LISTPAGEARTICLEZANSINFO = HTTP
            + "article/article/listPageArticleZansInfo.do";

    /**
     * 保存文章评论
     */

    // 评论
    private static String SAVEARTICLECOMMENT = HTTP
            + "article/article/saveArticleComment.do";

    /**
     * 用户查询获取文章评论列表
     * 获取文章评论列表
     */
    //获取评论列表
    private static String GETARTICLECOMMENTLIST = HTTP
            + "article/article/getArticleCommentList.do";

    /**
     * 用户删除自己的评论
     * 文章评论删除
     */
    private static String DELETEARTICLECOMMENT = HTTP
            + "article/article/deleteArticleComment.do";


    /**
     * 给文章点赞
     * 保存文章点赞
     */
    // 赞一个
    private static String SAVEARTICLEZANS = HTTP
            + "article/article/saveArticleZans.do";


    /**
     * 保存文章收藏
     * 文章收藏
     */
    // 收藏一个游记
    private static String SAVEARTICLEINUSERCOLLECTS = HTTP
            + "article/article/saveArticleInUserCollects.do";

    /**
     * 保存用户介绍的粉丝信息
     * 粉丝明细保存
     */
    // 关注/取消关注
    private static String SAVEUSERFANS = HTTP + "ucenter/ucenter/saveUserFans.do";

    /**
     * 用户往来信息（访客信息）
     * 个人中心查询流量点击详细
     */
    // 访客列表
    private static String LISTPAGEUSERVISITORINFO = HTTP
            + "ucenter/ucenter/listPageUserVisitorInfo.do";

    /**
     * （个人访问记录）（个人足迹）
     * 进入个人中心
     */
    // 关于我(个人信息)
    private static String TOPERSONALPAGE = HTTP
            + "ucenter/ucenter/toPersonalPage.do";

    /**
     * 查询收藏（移动端专用）
     * 个人中心查询收藏
     */
    // 独家守望
    private static String FINDKEEP = HTTP
            + "ucenter/ucenter/listPageArticlesInUserCollects.do";
    /**
     * 搜用户（根据用户登录名或者昵称）
     * 搜索粉丝
     */
    // 查找
    private static String SEARCHUSER = HTTP
            + "ucenter/ucenter/listUserVOPageByNickname.do";

    /**
     * 获取粉丝列表(页面展示）
     * 个人中心——粉丝列表
     */
    // 粉丝列表
    private static String FANSLIST = HTTP
            + "ucenter/ucenter/listPageUserFans.do";


    /**
     * 获取关注列表(页面展示）
     * 个人中心——关注列表
     */
    // 关注列表
    private static String ATTENTIONLIST = HTTP + "ucenter/ucenter/listPagegzz.do";

    /*
     * 获取用户信息
	 */
    // 游记件和游记赞数
    private static String GETPERSONMSG = HTTP + "ucenter/ucenter/toUCenter.do";

    /*
     * 保存用户信息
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
     * 提交审核
     * 进入实名认证页面
     */
    private static String AUTHENTICATE = HTTP + "ucenter/ucenter/auth.do";


    /**
     * 获取认证状态（是否已认证）
     * 查询用户实名认证状态
     */
    private static String GETAUTHSATE = HTTP
            + "ucenter/ucenter/getAuthSate.do";

    /**
     * 获取收益列表
     * 我的个人中心--我的奖励列表
     */
    private static String LISTPAGEUCENTERAWARD = HTTP
            + "ucenter/ucenter/listPageUCenterAward.do";

    /**
     * 用户反馈
     * 个人中心反馈
     */
    private static String FEEDBACK = HTTP + "ucenter/ucenter/saveQuestion.do";

    /**
     * 旅客豆列表
     * 个人中心——咖豆列表
     */
    private static String BEANLIST = HTTP
            + "ucenter/ucenter/listPageUCenterCoffebeans.do";

    /**
     * 获取用户余额明细
     * 我的个人中心--我的赏金记录
     */
    private static String LISTPAGEUCENTERREWARD = HTTP
            + "ucenter/ucenter/listPageUCenterReward.do";

    /**
     * 去钱包页面
     * 获取用户钱包界面
     */
    private static String TOWALLETPAGE = HTTP
            + "ucenter/userPurse/toWalletPage.do";

    /**
     * 去领取旅客豆的页面
     * 找回钱包咖豆
     */
    private static String TOGETBEANSPAGE = HTTP
            + "ucenter/userPurse/toGetCdPage.do";


    /**
     * 去用户签到页面
     * 跳转到签到列表
     */
    private static String TOUSERRECORDQD = HTTP
            + "ucenter/userPurse/toUserRecordQd.do";

    /**
     * 保存用户签到记录
     * 签到
     */
    private static String SAVEUSERRECORDQD = HTTP
            + "ucenter/userPurse/saveUserRecordQd.do";

    /**
     * 点击立即签到（签到页面显示立即签到，再次签到置灰时进行的签到）
     * 补签
     */
    private static String SAVEUSERRECORDQDAGAIN = HTTP
            + "ucenter/userPurse/saveUserRecordQdAgain.do";

    /**
     * 会员中心
     * 进入会员中心
     */
    private static String TOASSOCIATORPAGE = HTTP
            + "ucenter/userPurse/toMemberPage.do";


    /**
     * 会员等级页面
     * 进入等级列表
     */
    private static String TOGRADEPAGE = HTTP
            + "ucenter/userPurse/toLevelPage.do";


    /**
     * 获取足迹相关信息（包括评论数、打赏数、点赞数、打赏额）没有用户信息的
     * 找回钱包--交易流水查询
     */
    private static String GETTRADEMSG = HTTP
            + "ucenter/userPurse/listPageUserRecordCd.do";


    /**
     * 分页获取与中心无关的旅行信息（显示足迹或者文章）
     * 进入个人旅游中心
     */
    //用户足迹统计页面
    private static String GETCENTERTREAVELMSG = HTTP
            + "ucenter/ucenter/toPersonalPageData.do";


    /**
     * 删除文章或足迹
     * 个人中心——删除po/sign
     */
    //删除足迹或评论
    private static String DELETEARTICLEORFOOTMARK = HTTP
            + "ucenter/ucenter/deleteArticleOrFootMark.do";


    /**
     * 删除足迹标签
     * 个人中心——删除po/sign
     */
    private static String deletePoiSign = HTTP + "ucenter/ucenterV3/deletePoiSign.do";

    /**
     * 获取手机充值的具体参数
     * 获取某用的支付信息
     */
    private static String GETMOBILEPAYPARAM = HTTP
            + "ucenter/userTrade/getMobilePayParam.do";

    /**
     * 后台确认用户购买的回调结果
     * 支付回调
     */
    private static String BUYCALLBACKHANDLE = HTTP
            + "ucenter/userTrade/buyCallbackHandle.do";

    /**
     * 获取用户所拥有的旅客豆（余额 过期的  现有的）
     * 点击赏金按钮
     */
    private static String ALLHAVEBEANS = HTTP
            + "article/article/goArticleRewards.do";

    /**
     * 获取会员赠送记录列表
     * 获取用户经验值等级明细
     */
    private static String GRADERECORD = HTTP
            + "ucenter/userPurse/listPageUserRecordJf.do";


    /**
     * VIP记录足迹第一次
     * po/sign能否点亮
     */
    public static String URL_VIP_CAN_LIGHT = HTTP
            + "footmark/footmark/canLightedFootmark.do";

    /**
     * VIP点亮足迹的保存
     * 点亮足迹
     */
    public static String URL_VIP_SAVE_LIGHT_FOOT = HTTP
            + "footmark/footmark/saveLightedFootmark.do";

    /**
     * POI表存入地址信息
     * po/sign签到 保存签到po/sign地址信息
     */
    public static String URL_POI_SAVE_ADDRESS = HTTP
            + "poi/poiSign/savePoiSignAddress.do";

    /**
     * Public and not final, like the other URL_ fields: any class may overwrite it at run time,
     * and every reader sees the latest value. It is null until assigned.
     *
     * po/sign签到 获取感兴趣标签列表
     */
    public static String URL_POI_GET_INTREST_TAG = HTTP
            + "poi/poiSign/getPoiTypeList.do";


    /**
     * 获取地址列表
     * po/sign签到 根据搜索关键字、感兴趣标签、经纬度获取附近po/sign地址列表
     */
    public static String URL_POI_GET_ADDRESS_LIST = HTTP
            + "poi/poiSign/getPoiAddressList.do";

    /**
     * 获取热门地址列表
     * po/sign签到 获取热门po/sign标签
     */
    public static String URL_POI_GET_HOT_ADDRESS = HTTP
            + "poi/poiSign/getHotLabelList.do";

    /**
     * 获取兴趣标签
     * po/sign签到 根据poi地址id，district获取po/sign标签
     */
    public static String URL_POI_GET_TAG_BY_ADDRESS_ID = HTTP
            + "poi/poiSign/getLabelByAddressList.do";

    /**
     * 保存足迹标签足迹相关信息
     * po/sign签到 保存po/sign签到标签
     */
    public static String URL_POI_SAVE_TAG = HTTP
            + "poi/poiSign/savePoiSignLabel.do";


    /**
     * 普通用户签到
     * po/sign签到 保存po/sign签到信息
     */
    public static String URL_POI_SAVE_SIGN_IN = HTTP
            + "poi/poiSign/savePoiSign.do";

    /**
     * 通过地址1返回地址2 和经纬度(返回高德地图)（地址文字版）（天安门广场 -> 北京市）
     * 地图页接收其他页面 感兴趣的地方
     */
    public static String receiveFootmarkAddress = HTTP
            + "footmark/footmark/receiveFootmarkAddress.do";

    /**
     * 通过地址1返回地址2 和经纬度(返回高德地图)（天安门广场 -> 东城区）
     * po/sign签到国外获取经纬度
     */
    public static String getLogAndLatByCountry = HTTP
            + "poi/poiSign/getLogAndLatByCountry.do";

    /**
     * 寄件和结算公用的接口(发送快递和付款)
     * kjq--hpsend
     */
    public static String hpSendKdAndJf = HTTP
            + "ucenter/userPurse/hpSendKdAndJf.do";

    /**
     * 退出
     */
    private static String LOGOUT = HTTP + "system/login/logout.do";//注销登录

    /**
     * 版本更新
     */
    private static String APPUPDATE = HTTP + "system/system/appUpdate.do";//app检测更新
    /**
     * 查询用户勋章
     */
    private static String MEDAL = HTTP + "ucenter/ucenter/getUserMedal.do";// 获取用户勋章
    /**
     * 保存用户勋章
     */
    private static String SAVEUSERMEDAL = HTTP
            + "ucenter/ucenter/saveUserMedal.do";// 保存用户勋章
    /**
     * 发现页：获取最新消息推送
     */
    // 推送消息
    private static String PUSHMESSAGE = HTTP
            + "system/system/listPageMsgPushV10.do";

    /**
     * 获取环信用户简单信息
     */
    // 获取用户简单信息
    private static String USERSIMPLE = HTTP + "im/im/getUserSimple.do";// 正常用户信息

    /**
     * Read only by getMapSqOrBl(String) further down, which posts the caller's id under the key
     * groupId to this address.
     */
    private static String getMapSqOrBl = HTTP + "/poi/poiIm/getMapSqOrBl.do";// 覆盖物信息

    /**
     * 根据UserId获取融云用户token
     */
    //环信用户token
    private static String USERTOKEN = HTTP + "im/im/getRIMToken.do";// 我的token

    /**
     * 第三方登录检测状态
     */
    private static String ThirdLoginCheckStatue = HTTP
            + "system/login/thirdLoginCheckStatue.do";// 第三方登录验证
    /**
     * 第三方个人详细注册保存
     */
    private static String registByThirdSave = HTTP
            + "system/login/registByThirdSave.do";

    /**
     * 注册的时候 查看用户是否已经注册
     */
    private static String thirdLoginCheckPhone = HTTP
            + "system/login/thirdLoginCheckPhone.do";// 第三方登录验证
    /**
     * 第三方简单注册保存
     */
    private static String registByThirdSimpleSave = HTTP
            + "system/login/registByThirdSimpleSave.do";// 第三方注册
    /**
     * 第三方登录
     */
    private static String loginByThird = HTTP
            + "system/login/loginByThird.do";// 第三方免注册登录

    /**
     * 查询po/sign流量
     */
    private static String listPagePoiSignViewsInfo = HTTP + "poi/poiSign/listPagePoiSignViewsInfo.do";
    /**
     * 查询po/sign详情列表接口
     */
    private static String listPageSignInfoV32 = HTTP + "poi/poiSign/listPageSignInfoV32.do";// 获取签到列表首页
    /**
     * po/sign详情列表接口
     */
    private static String listPageSignInfoV31 = HTTP + "poi/poiSign/listPageSignInfoV31.do.do";// 获取签到列表好友

    /**
     * po/sign点赞信息
     */
    private static String listPagePoiSignZansInfo = HTTP + "poi/poiSign/listPagePoiSignZansInfo.do";// 获取点赞人的信息
    /**
     * 查询po/sign列表接口
     *
     * 点赞页面
     */
    private static String listPageSignInfo = HTTP + "poi/poiSign/listPageSignInfo.do";// 获取地址详情
    /**
     * 查询po/sign打赏信息
     */
    private static String listPagePoiSignRewards = HTTP + "poi/poiSign/listPagePoiSignRewards.do";// 获取打赏人的信息
    /**
     * 保存po/sign赏金信息
     */
    private static String savePoiSignRewards = HTTP + "poi/poiSign/savePoiSignRewards.do";// 给签到打赏
    /**
     * 保存poi点赞
     */
    private static String savePoiSignZans = HTTP + "poi/poiSign/savePoiSignZans.do";// 给签到点赞
    /**
     * 收藏po/sign信息
     */
    private static String saveSignInUserCollects = HTTP + "poi/poiSign/saveSignInUserCollects.do";// 保存收藏
    //-----------------------------po/sign接口--------------------------------------
    // 分页查询poi信息详情
    private static String getPoiSignDetail = HTTP + "poi/poiSign/getPoiSignDetail.do";// 获取签到地址以及地址下的签到信息详情
    /**
     * Private, unlike the other URL fields.
     */
    // 保存poi和footprint
    private static String savePoiSignAndPoiSignAddress = HTTP + "poi/poiSign/savePoiSignAndPoiSignAddressV10.do";// 保存签到信息

    //---------------------------po/sign评论接口
    // 获取po/sign评论
    private static String getPoiSignCommentList = HTTP + "poi/poiSign/getPoiSignCommentList.do";// 获取签到下的回复列表
    // po/sign评论
    private static String savePoiSignComment = HTTP + "poi/poiSign/savePoiSignComment.do";// 回复
    // 删除po/sign评论
    private static String deletePoiSignComment = HTTP + "poi/poiSign/deletePoiSignComment.do";// 删除信息中的回复内容
    // 分页查询粹聚群成员
    private static String listPagePoiGroupSqMemberInfo = HTTP + "poi/poiIm/listPagePoiGroupSqMemberInfo.do";// 获取社群成员
    // 根据rname查找粹聚群成员
    private static String getPoiGroupSqMemberByNickName = HTTP + "poi/poiIm/getPoiGroupSqMemberByNickName.do";// 模糊查询社群成员
    /**
     * 兴趣部落得成员列表
     */
    // 分页查询伴聚群成员
    private static String listPagePoiGroupBlMemberInfo = HTTP + "poi/poiIm/listPagePoiGroupBlMemberInfo.do";
    // 根据rname查找伴聚群成员
    private static String getPoiGroupBlMemberByNickName = HTTP + "poi/poiIm/getPoiGroupBlMemberByNickName.do";
    // 查询粹聚群信息
    private static String getGroupSqInfo = HTTP + "poi/poiIm/getGroupSqInfo.do";//获取社群信息
    // 查询伴聚群信息
    private static String getGroupBlInfo = HTTP + "poi/poiIm/getGroupBlInfo.do";//获取兴趣部落信息
    //--------------------------------------------------------------------------------------
    // 查询我的勋章
    private static String getUserAuthMedal = HTTP + "ucenter/ucenterV3/getUserAuthMedal.do";//获取用户信息：勋章，手机，邮箱等信息
    // 保存我的勋章
    private static String saveUserAuthMedal = HTTP + "ucenter/ucenterV3/saveUserAuthMedal.do";//保存用户认证信息
    // 分页查询伴聚群信息
    private static String listPagePoiGroupBlInfoV31 = HTTP + "poi/poiIm/listPagePoiGroupBlInfoV31.do";//兴趣部落列表

    //------------------------------------------------------------------------------------------------------
    // 查询旅行者的足迹 加po/sign
    private static String listPageSignAndFootMarkForDt = HTTP + "poi/poiIm/listPageSignAndFootMarkForDt.do";// 首页，我的，好友签到信息列表
    /**
     * Private, so other classes cannot reach this one; they can only use the public
     * toPersonalPageDataV31 field below.
     */
    // 进入个人中心数据页
    private static String toPersonalPageData = HTTP + "ucenter/ucenterV3/toPersonalPageData.do";// 获取用户的信息
    /**
     * Private as well; the field that outside classes can use for a collected list is
     * listPageSignCollectsV31.
     */
    // 我的po/sign收藏
    private static String listPageSignCollects = HTTP + "ucenter/ucenterV3/listPageSignCollects.do";//首页，我的用户收藏的签到信息列表
    //------------------------------------------------------------------------------------------------------------
    /**
     * Public, unlike toPersonalPageData above, so this is the field other classes read and may
     * reassign.
     */
    // 他的po/sign页
    public static String toPersonalPageDataV31 = HTTP + "ucenter/ucenterV3/toPersonalPageDataV31.do";// 获取用户的信息
    // 个人中心查询po/sign收藏
    public static String listPageSignCollectsV31 = HTTP + "ucenter/ucenterV3/listPageSignCollectsV31.do";// 获取用户收藏列表
    // 个人中心查询edit收藏
    public static String listPageNotesCollectsV36 = HTTP + "ucenter/ucenterV3/listPageNotesCollectsV36.do";//收藏游记列表
    // 查询未关注用户列表
    public static String listPageNotGzUser = HTTP + "ucenter/ucenterV3/listPageNotGzUser.do";// 获取新的关注用户列表
    // 批量关注用户
    // 批量关注
    public static String batchGzUserHandle = HTTP + "ucenter/ucenterV3/batchGzUserHandle.do";//关注用户
    // 图标到对应群聊页面
    public static String toBlOrSqPage = HTTP + "poi/poiIm/toBlOrSqPage.do";//加入的群组
    // po/sign页接口po/sign详情
    public static String getPoiSignDetailV32 = HTTP + "poi/poiSign/getPoiSignDetailV32.do";//签到人详情

    /**
     * From here on the fields are public and not final. A field that has not been assigned reads
     * as null. Joining null into a String gives the text "null", so null + "?page=1" becomes
     * "null?page=1". A request built too early then gets that text as its address instead of
     * throwing.
     */
    // 分页查询记录内容
    public static String listPageContentInfo = HTTP + "user/userSi/listPageContentInfo.do";//请获取五条首页数据
    // 保存记录内容问候
    public static String saveGreetContent = HTTP + "user/userSi/saveGreetContent.do";//保存留言
    // 查询po/sign默认的问候语
    public static String listPageUserSiGreetInfo = HTTP + "user/userSi/listPageUserSiGreetInfo.do";//获取指定签到下的留言列表
    // 保存用户脸点赞
    public static String saveUserZansV32 = HTTP + "user/userSi/saveUserZansV32.do";
    // 保存用户记录赏金
    public static String saveUserReward = HTTP + "user/userSi/saveUserReward.do";
    // 记录开启ROUTE保存用户近况记录赏金
    public static String saveUserSiVoiceRewards = HTTP + "user/userSi/saveUserSiVoiceRewards.do";
    // 记录开启ROUTE保存用户近况记录点赞
    public static String saveUserSiVoiceZans = HTTP + "user/userSi/saveUserSiVoiceZans.do";
    // 关注流量/咖豆/IP流量
    public static String saveUserLikeInfo = HTTP + "user/userSi/saveUserLikeInfo.do";
    // 查询我的关注
    public static String listPageUserSiLikeInfo = HTTP + "user/userSi/listPageUserSiLikeInfo.do";//获取用户留念列表
    // 关注开关控制“流量-咖豆-IP提醒”
    public static String modifyUserSiLikeByPro = HTTP + "user/userSi/modifyUserSiLikeByPro.do";// 修改留念信息
    // 查询未读消息数量
    // 查询消息推送信息
    public static String getMsgPushNum = HTTP + "system/system/getMsgPushNum.do";// 获取各个模块的数量
    // 修改推送状态
    public static String batchUpdateMsgPush = HTTP + "system/system/batchUpdateMsgPush.do";
    //------------------------------------时光旅行记接口-----------------------------
    // 下列包名为pair 请求时地址中需加入"/pair/"
    // 保存/修改地址信息
    public static String savePairInfo = HTTP + "/pair/pair/savePairInfo.do";// 保存交换TA的用户
    // 保存时间信息
    public static String savePairDate = HTTP + "/pair/pair/savePairDate.do";
    // 分页查询时光聚列表
    public static String listPagePairInfoList = HTTP + "/pair/pair/listPagePairInfoList.do";// 交换信息列表
    // 分页查询时光群信息
    public static String listPagePairGroupInfo = HTTP + "/pair/pair/listPagePairGroupInfo.do";// 交换团体列表
    // 分页查询时光群成员
    public static String listPagePairGroupMemberInfo = HTTP + "/pair/pair/listPagePairGroupMemberInfo.do";// 获取交换成员列表
    // 根据rname查找时光群组成员
    public static String getPairGroupMemberByNickName = HTTP + "/pair/pair/getPairGroupMemberByNickName.do";// 模糊查询交换成员
    // 修改时光记录阅读状态
    public static String updatePairInfo = HTTP + "/pair/pair/updatePairInfo.do";//修改
    // 查询时光记录
    public static String getPairGroupByYear = HTTP + "/pair/pair/getPairGroupByYear.do";//获取交换团体
    // 分页查询与某地有关的足迹
    public static String listPageFootMarkForV31 = HTTP + "footmark/footmark/listPageFootMarkForV31.do";
    // 最新近况轨迹
    public static String listPageUserSiVoice = HTTP + "user/userSi/listPageUserSiVoice.do";
    // 查询近况轨迹赏金信息
    public static String listPageUserRewardInfo = HTTP + "user/userSi/listPageUserRewardInfo.do";
    // 保存近况轨迹
    public static String saveUserSiVoice = HTTP + "user/userSi/saveUserSiVoice.do";
    // 查询po/sign主题列表
    public static String listPageSignInfoV33 = HTTP + "poi/poiSign/listPageSignInfoV33.do";
    // 查询参加活动用户信息
    public static String listPageUserLikeInfo = HTTP + "user/user/listPageUserLikeInfo.do";
    // 保存参加活动用户信息
    public static String batchUserLikeHandle = HTTP + "user/user/batchUserLikeHandle.do";
    // 查询他的管家
    public static String listPageUserLike = HTTP + "user/user/listPageUserLike.do";
    // 获取字典
    public static String getDictItemsByProperty = HTTP + "system/system/getDictItems.do";
    // 保存app-举报
    public static String saveAppReport = HTTP + "system/system/saveAppReport.do";

    // 保存旅拍记录
    public static String saveTripRoute = HTTP + "/trip/tripRoute/saveTripRoute.do";
    // 查询旅拍记录详情
    public static String getTripRouteDetail = HTTP + "/trip/tripRoute/getTripRouteDetail.do";
    // 保存po/sign给地址的评论
    public static String savePoiSignAddressComment = HTTP + "poi/poiSignAddress/savePoiSignAddressComment.do";
    // 点赞、评论、收藏、转发以及赏金接口参考po/sign相关接口
    // 删除po/sign给地址的评论
    public static String deletePoiSignAddressComment = HTTP + "poi/poiSignAddress/deletePoiSignAddressComment.do";
    // 分页查询po/sign给地址的评论
    public static String listPagePoiSignAddressComment = HTTP + "poi/poiSignAddress/listPagePoiSignAddressComment.do";
    // 进入个人中心
    public static String toPersonalPageDataV33 = HTTP + "ucenter/ucenterV3/toPersonalPageDataV33.do";
    // 分页查询我的route收藏
    public static String listPageRouteCollectsV33 = HTTP + "ucenter/ucenterV3/listPageRouteCollectsV33.do";
    // 旅拍记录点赞
    public static String saveTripRouteZans = HTTP + "trip/tripRoute/saveTripRouteZans.do";
    // 查询旅拍记录点赞明细
    public static String listPageTripRouteZans = HTTP + "trip/tripRoute/listPageTripRouteZans.do";
    // 评论旅拍记录
    public static String saveTripRouteComments = HTTP + "trip/tripRoute/saveTripRouteComments.do";
    // 查询旅拍评论
    public static String listPageTripRouteComment = HTTP + "trip/tripRoute/listPageTripRouteComment.do";
    // 删除旅拍评论
    public static String deleteTripRouteComment = HTTP + "trip/tripRoute/deleteTripRouteComment.do";
    // 收藏旅拍记录
    public static String saveTripRouteInUserCollects = HTTP + "trip/tripRoute/saveTripRouteInUserCollects.do";
    // 查询收藏的旅拍记录
    public static String listPageTripRouteCollects = HTTP + "trip/tripRoute/listPageTripRouteCollects.do";
    // 保存旅拍记录赏金
    public static String saveTripRouteRewards = HTTP + "trip/tripRoute/saveTripRouteRewards.do";
    // 查询旅拍记录赏金记录
    public static String listPageTripRouteRewards = HTTP + "trip/tripRoute/listPageTripRouteRewards.do";
    // 删除旅拍记录
    public static String deleteTripRoute = HTTP + "trip/tripRoute/deleteTripRoute.do";
    // hd认证一级
    public static String saveAuentication = HTTP
            + "user/activity/saveAuentication.do";
    // 获取活动首页信息
    public static String listPageActivity = HTTP
            + "user/activity/listPageActivity.do";
    /**
     * 获取城市信息
     */
    // 获取城市信息
    public static String getZones = HTTP
            + "system/system/getZones.do";
    // 获取活动用户状态
    public static String getActivityUserState = HTTP
            + "user/activity/getActivityUserState.do";
    // 获取活动详情列表
    public static String getHdContentList = HTTP
            + "activity/hd/getHdContentList.do";
    // 获取指定id活动详情内容
    public static String getHdContent = HTTP
            + "activity/hd/getHdContent.do";
    // 保存活动详情内容
    public static String saveHdContent = HTTP
            + "activity/hd/saveHdContent.do";
    // 打赏预约达人
    public static String saveYwRewards = HTTP
            + "ucenter/yw/saveYwRewards.do";
    // hdh-预约点赞
    public static String saveYwZans = HTTP
            + "ucenter/yw/saveYwZans.do";
    // 保存用户当前定位城市，@道引入群组
    public static String saveHdGroup = HTTP
            + "activity/hd/saveHdGroup.do";
    // 根据父级code查询子字典项
    public static String getDictItemList = HTTP
            + "system/tsDict/getDictItemList.do";
    // 分页搜索活动内容
    public static String listPageHdContent = HTTP
            + "activity/hd/listPageHdContent.do";
    // 分页搜索预约留言内容
    public static String listPageYwComments = HTTP
            + "ucenter/yw/listPageYwComments.do";
    // 删除一条预约留言
    public static String deleteYwComment = HTTP
            + "ucenter/yw/deleteYwComment.do";
    // 保存预约留言
    public static String saveYwComments = HTTP
            + "ucenter/yw/saveYwComments.do";
    // 分页查询大牛预约点赞
    public static String listPageZans = HTTP
            + "ucenter/yw/listPageZans.do";
    // 分页查询我的预约赏金
    public static String listPageRewards = HTTP
            + "ucenter/yw/listPageRewards.do";
    // 获取edit样式
    public static String getNotesStyledicts = HTTP
            + "activity/note/getNotesStyledicts.do";
    // 保存edit
    public static String saveNodesModel = HTTP
            + "activity/note/saveNodesModel.do";
    // 分页搜索edit列表
    public static String listPageNodeList = HTTP
            + "activity/note/listPageNodeList.do";
    // 删除一条edit
    public static String deleteNotes = HTTP
            + "activity/note/deleteNotes.do";
    // 获取内容字体
    public static String getFontInfos = HTTP
            + "activity/note/getFontInfos.do";
    // 获取edit详情
    public static String getNotesInfo = HTTP
            + "activity/note/getNotesInfo.do";
    // 收藏edit
    public static String saveNotesInUserCollects = HTTP
            + "activity/note/saveNotesInUserCollects.do";
    // 分页查询粉了？edit
    public static String listPageNotsInfo = HTTP
            + "activity/note/listPageNotsInfo.do";
    /**
     * Endpoint URLs are only declared here and start as null. Each one must be set before its
     * method is called, because the method passes the field straight to get or post.
     */
    // 分页查询纸张样式
    public static String getPaperInfos = HTTP
            + "activity/note/getPaperInfos.do";
    // 分页查询纸张样式V2根据名称模糊查询
    public static String getPaperInfosV2 = HTTP
            + "activity/note/getPaperInfosV2.do";
    //--------------------------------------------------------------活动许愿一族-------------------------------
    // y因素查询
    public static String getGoodsDictsList = HTTP
            + "activity/goods/getGoodsDictsList.do";
    // 发布y宝贝
    public static String saveGoodsUser = HTTP
            + "activity/goods/saveGoodsUser.do";
    // 查询那些人上架了该宝贝
    public static String listPageGoodsUserFansInfo = HTTP + "activity/goods/getGoodsUserFansInfo.do";
    // 查询单个宝的详情
    public static String getGoodsVOInfo = HTTP
            + "activity/goods/getGoodsVOInfo.do";
    // 获取某人发布的宝列表
    public static String listPageGoodsUserInfo = HTTP
            + "activity/goods/listPageGoodsUserInfo.do";
    // hd目标达人收藏该宝贝
    public static String excGoodsUser = HTTP
            + "activity/goods/excGoodsUser.do";
    // 获取字典内容
    public static String getGoodsDictInfo = HTTP + "activity/goods/getGoodsDictInfo.do";
    // 某人下架某宝
    public static String saleGoodsUser = HTTP
            + "activity/goods/saleGoodsUser.do";
    //-------------------------------------------活动群屌丝拼团------------------------------------------------
    // 获取轮播图
    public static String getNewBannerList = HTTP
            + "system/system/getNewBannerList.do";
    //--------------------------------教群-------------------------------------------
    // 搜索用户并教群
    public static String searchAndInviteUser = HTTP
            + "user/user/searchAndInviteUser.do";
    // 查询教群
    public static String listPageKnownUserFans = HTTP
            + "user/user/listPageKnownUserFans.do";
    //-------------------------------------发件人地址------------------------------------------
    // kdh-根据地址经纬度获取地址id（p城市）	http+"activity/gt/getGtAddressList.do"
    public static String getGtAddressList = HTTP
            + "activity/gt/getGtAddressList.do";
    // kdh-收地址页	http+"activity/gt/saveGtAddress.do"
    public static String saveGtAddress = HTTP
            + "activity/gt/saveGtAddress.do";
    // kdh-发物品包裹	http+"activity/gt/saveGtGoods.do"
    public static String saveGtGoods = HTTP
            + "activity/gt/saveGtGoods.do";
    // kdh-查询收货地址列表页	http+"activity/gt/listPageGtAddressInfo.do"
    public static String listPageGtAddressInfo = HTTP
            + "activity/gt/listPageGtAddressInfo.do";
    // kdh-查询包裹记录页	http+"activity/gt/listPageGtGoodsInfo.do"
    public static String listPageGtGoodsInfo = HTTP
            + "activity/gt/listPageGtGoodsInfo.do";
    // kdh-撤销某次发物品包裹	http+"activity/gt/deleteGtGoods.do"
    public static String deleteGtGoods = HTTP
            + "activity/gt/deleteGtGoods.do";
    // kdh-根据地址id获取同组地址列表	http+"activity/gt/getGtAddressGroup.do"
    public static String getGtAddressGroup = HTTP
            + "activity/gt/getGtAddressGroup.do";
    //-----------------------cp答题部分----------------------------------------------------------------
    // cp-根据接口查询正在答题的榜单	http+"activity/cp/listPageCpAnswerInfo.do"
    public static String listPageCpAnswerInfo = HTTP
            + "activity/cp/listPageCpAnswerInfo.do";
    // cp-发起游戏，存储五星说	http+"activity/cp/saveCpAnswer.do"
    public static String saveCpAnswer = HTTP
            + "activity/cp/saveCpAnswer.do";
    // cp-进入答题界面	http+"activity/cp/getIntoCpAnswer.do"
    public static String saveIntoCpAnswer = HTTP
            + "activity/cp/getIntoCpAnswer.do";
    // cp--加入答题	http+"activity/cp/savePairCpAnswer.do"
    public static String savePairCpAnswer = HTTP
            + "activity/cp/savePairCpAnswer.do";
    // cp-搜索想要邀约的人	http+"activity/cp/searchCpAnswer.do"
    public static String searchCpAnswer = HTTP
            + "activity/cp/searchCpAnswer.do";
    // cp-退出答题	http+"activity/cp/exitCpAnswer.do"
    public static String exitCpAnswer = HTTP
            + "activity/cp/exitCpAnswer.do";
    // cp-保存cp分享	http+"activity/cp/saveCpShare.do"
    public static String saveCpShare = HTTP
            + "activity/cp/saveCpShare.do";
    // cp-保存答案录音	http+"activity/cp/saveCpVoice.do"
    public static String saveCpVoice = HTTP
            + "activity/cp/saveCpVoice.do";
    // cp-查询答案录音信息	http+"activity/cp/listPageCpVoiceInfo.do"
    public static String listPageCpVoiceInfo = HTTP
            + "activity/cp/listPageCpVoiceInfo.do";
    // cp-随机匹配游戏	http+"activity/cp/saveRandomPair.do"
    public static String saveRandomPair = HTTP
            + "activity/cp/saveRandomPair.do";
    // cp-更新上面那个参数	http+"activity/cp/updateIsSfppState.do"
    public static String updateIsSfppState = HTTP
            + "activity/cp/updateIsSfppState.do";

    //--------------------------------------------------------------------------------------------
    /**********************星星*******************************/
    /**
     * Many of these URL fields share a name with a method, such as home_pager, isface or deletebd.
     * Java keeps fields and methods apart, so inside those methods the bare name always means the
     * URL string.
     */
    // 欢迎页
    public static String home_pager = HTTP
            + "poi/poiSign/listPageSplashlV10.do";
    /**
     * The fields in this group follow the same rules: public, changeable by any class, shared
     * process-wide, and null until assigned.
     */
    // 圈子
    public static String home_circle = HTTP
            + "poi/poiSign/listPageUserV10.do";
    // 资讯
    public static String home_news = HTTP
            + "system/indexV3/listPageAddressNewInfoV10.do";
    // 推送
    public static String home_push = HTTP
            + "poi/poiSign/savePoiSignAndPoiSignAddressV10.do";
    // 首页	看看达人市场	listPageSignInfoNewbieV10	不需要传值
    public static String home_master_new = HTTP
            + "poi/poiSign/listPageSignInfoNewbieV10.do";

    // 首页	看看达人市场	listPageSignInfoExpertV10	不需要传值
    public static String home_master_expert = HTTP
            + "poi/poiSign/listPageSignInfoExpertV10.do";
    // 首页	看看达人市场		listPageSignInfoAllV10		不需要传值
    public static String home_master_all = HTTP
            + "poi/poiSign/listPageSignInfoAllV10.do";
    // 发现
    public static String photo_onserver = HTTP
            + "footmark/footmark/receiveFootmarkAddressV10.do";
    // 获取足迹信息
    public static String get_onserver = HTTP
            + "footmark/footmark/getFootmarkAddressV10.do";
    // 看看好行
    public static String home_xx = HTTP
            + "poi/poiSign/listPageSignInfoRecentlyV10.do";

    // 获取星星数
    public static String num_star = HTTP
            + "footmark/footmark/getFootMarkForV10.do";
    // 匹配100%
    public static String pp_star = HTTP
            + "footmark/footmark/listPageSuitabilityV10.do";
    // 动态po/sign
    public static String dynamic_sign = HTTP
            + "poi/poiSign/listPagePoiSignDetailV10.do";
    // 动态文章列表
    public static String dynamic_list = HTTP
            + "poi/poiSign/listPageNewTalentV10.do";
    // 秀秀列表
    public static String xx_list = HTTP
            + "poi/poiSign/listPageNewShowV10.do";
    // 漫游列表
    public static String ll_list = HTTP
            + "poi/poiSign/listPageTravelUniverseV10.do";
    // 漫游列表
    public static String ll2_list = HTTP
            + "poi/poiSign/listPageTravelUniverseV10.do";
    // 搜索
    public static String search_we = HTTP
            + "poi/poiSign/getSearchKeywordListV10.do";
    // 定位成功后查看现像行
    public static String starxx = HTTP
            + "poi/poiSign/listPageSignInfoRecentlyV10.do";
    // 整圆展示
    public static String staryz = HTTP
            + "poi/poiSign/listPageWholeRecentlyV10.do";
    // 查询某人的动态
    public static String userphoto = HTTP
            + "poi/poiSign/getAlbumListV10.do";
    // 获取匹配度
    public static String match = HTTP
            + "poi/poiSign/getSplashMatchV10.do";
    // 查看匹配列表
    public static String match_screen = HTTP
            + "footmark/footmark/listPageSuitabilityDatailV10.do";
    // 删除备档
    public static String deletebd = HTTP
            + "footmark/footmarkSign/delnoFootmarkSignphotoV10.do";
    // 删除点点（点亮）点亮取消后使用
    public static String deletedd = HTTP
            + "footmark/footmarkSign/delFootmarkSignV10.do";
    // 导航定位
    public static String starcoms = HTTP
            + "poi/poiSign/getAddressIdByAddressV10.do";
    // 修改地址
    public static String updataplace = HTTP
            + "poi/poiSign/modifyPoiAddressV10.do";
    // 获取同校的3D相关的人
    public static String star3d = HTTP
            + "ucenter/ucenter/getRecentlyUploadRealPicUserIdsBySchool.do";
    // 3d保存人脸
    public static String realhead = HTTP
            + "ucenter/ucenter/insertOrUpdateInUCenter.do";
    // 比对人脸图片
    public static String jianca = "https://aip.baidubce.com/rest/2.0/face/v3/match";
    /**
     * Public and mutable like its neighbours: any class in the process can read or replace this
     * value, and a replacement is seen by all later readers.
     */
    // 获取token
    public static String token = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&cl" +
            "ient_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
    // 是否是真实头像
    public static String isface = HTTP + "ucenter/ucenter/isUploadPicture.do";
    // 人脸招呼
    public static String face_recognition = HTTP + "ucenter/ucenter/faceHailedInUCenter.do";
    // 保存实时位置
    public static String isup = HTTP + "user/user/saveRecentlyOnline.do";
    // 查看上线实时吗
    public static String up_match = HTTP + "user/user/getRecentlyOnlineVA.do";
    // 保存快递
    public static String Addexpress = HTTP + "express/saveUserExpress.do";
    // 获取快递
    public static String getexpress = HTTP + "express/getUserExpress.do";
    // 删除快递
    public static String deleteexpress = HTTP + "express/delUserExpress.do";
    // 更新快递
    public static String saveexpress = HTTP + "express/saveExpressById.do";
    // 举报po/sign
    public static String report_sign = HTTP + "reportPoiSign/saveReportPoiSign.do";
    // 保存朋友
    public static String save_friend = HTTP + "express/saveUserFriend.do";
    // 获取朋友列表
    public static String get_friend_list = HTTP + "express/getUserFriendList.do";
    // 添加朋友
    public static String add_friend = HTTP + "express/addNewFriend.do";
    // 删除朋友
    public static String delete_friend = HTTP + "express/deleteFriend.do";
    // 确认，忽略朋友
    public static String request_friend = HTTP + "express/saveOrIgnorNewFriend.do";//添加好友
    // 是否是朋友
    public static String is_friend = HTTP + "express/isFriend.do";
    // 获取等待朋友的表
    public static String new_friend = HTTP + "express/getNewFriendList.do";
    // 请求历史朋友表
    public static String history_friend_list = HTTP + "express/getHistoryFriendList.do";
    // 保存人脸打招呼
    public static String face_greet = HTTP + "ucenter/ucenter/savefaceHailedInUCenterList.do";
    // 获取所有打招呼
    public static String greet_list = HTTP + "ucenter/ucenter/getfaceHailedInUCenterList.do";
    // 首页后的搜索在地ID
    public static String home_find = HTTP + "poi/poiSign/getMyPoiSignDetail.do";
    // 举报
    public static String home_report = HTTP + "system/system/saveAppReport.do";

    static {
        // Static initializers and static field initializers run in textual order, so this block
        // runs once, after every address above has been built and before any helper here can be
        // called.
        kjHttp.getConfig();
        // HttpConfig.TIMEOUT is a static of the library class, so setting it to 12000 here changes
        // the value seen by any code that reads it, not only by kjHttp.
        HttpConfig.TIMEOUT = 12000;
    }

	/**
	 * Both credentials start as empty strings and are replaced only when their encode chain
	 * finishes. On UnsupportedEncodingException the stack trace is printed and the post still goes
	 * out, with any value not yet assigned left empty. The result arrives only through callback,
	 * since the method returns nothing.
	 */
	public static void login( String userName, String pwd, HttpCallBack callback) {
		String userName_utf = "";
		String pwd_utf = "";
		try {
			// Each credential goes through three steps: Des3.encode, then every '+' replaced by
			// the three characters 2B%, then URLEncoder.encode with UTF8. If Des3.encode returned
			// "ab+c=", the replace gives "ab2B%c=", and URLEncoder then writes '%' as %25 and '='
			// as %3D, so "ab2B%25c%3D" is what goes under username.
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
		// Unlike every other helper here that sends a request, this one calls get without calling
		// cleanCache first. The phone goes out exactly as passed, with no Des3 or URL encoding,
		// next to deviceType 0.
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
		// checkValue is built by the same chain as in login: Des3.encode, '+' replaced by 2B%,
		// then URLEncoder.encode. If that chain throws, checkValue stays the empty string and is
		// still sent under the fixed type "1".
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
		// The phone is encoded and sent under the key username, and the new password under newpwd,
		// both with the login encoding chain. If the first URLEncoder call throws, control jumps
		// to the catch before the password is encoded, so both stay empty and the post still goes
		// out.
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

	/**
	 * Phone number and password go through the login encoding chain; nickname, email, sex,
	 * birthday and school go as passed, the school under the key college. resType, type and res
	 * are the fixed strings "1", "2" and "1", fileKey is empty, and the avatar File is put under
	 * head.
	 */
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

		// The int type goes under the key tabType. The user id is not an argument:
		// Constants.userId is read when the method runs, so a banner request sent before that
		// field is set carries whatever it holds then.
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

		// The page size is the fixed string "20", so callers choose only currentPage; with
		// currentPage 3 the request carries currentPage=3 and showcount=20. queryType, address and
		// title go through untouched, so any int or text the caller passes reaches the server as
		// is.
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
		// Carries the same keys as getjourneyList except queryType, and posts to
		// LISTPAGEARTICLEINFOFORGOOD instead; the page size is again the string "20".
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

		// Here the user id is not an argument: Constants.userId is read at call time, and only
		// queryType and currentPage come from the caller. The page size is the string "20".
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

		// Two user ids go out: the owner passed in as userid, and the viewer taken from
		// Constants.userId under visitorUserid, so the same call made by two logged-in users
		// differs only in visitorUserid.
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
		// The liker is always Constants.userId under zan_userid; the userid argument is the other
		// user sent alongside the article id.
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

		// All eight values are forwarded unchanged, with no check here that the reply-only ids
		// match type; the int type becomes the type entry as is.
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

		// Sends the same keys as getFootMarkDetail, including visitorUserid from Constants.userId,
		// but posts to GETARTICLEDETAIL instead of GETFOOTMARKDETAIL.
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

		// The only caller value is tabType; the user comes from Constants.userId at call time.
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
		// Sends the article id under id together with Constants.userId, by post to DELETEARTICLE.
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

		// itemtype is fixed at 1 here, while the image helpers below send 2 or 3. The item id,
		// article id, text, time and address go as passed, and the user is Constants.userId.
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
		// articleid is sent twice, once as articleid and once as fileKey. The image File goes
		// under img, type is 2 and itemtype is 2; contentImgid and the text go as passed.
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
		// Builds the same request as saveArticleItemImg and posts to the same SAVEARTICLEITEMTIMG
		// address; the differences are itemtype 3 instead of 2 and the Logs.e call before sending.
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
		// The text logged is built from the URL params before cleanCache and post run, so it shows
		// the entries as they are about to be sent.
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
		// The id and fileKey entries both take fileKey, but only the fileKey entry turns null into
		// an empty string: with a null fileKey, id receives null while fileKey receives "".
		// faceimgPath is always empty, and the face File goes under face.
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
		// This one goes by get, while most article helpers above post; the page size is the string
		// "20" and the user is Constants.userId.
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", "20");
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEARTICLEVIEWSINFO, params, callback);
		// Runs after get has been handed the request and logs the address with the article id
		// joined straight on: an id of 42 prints the address text followed by 42 with no
		// separator.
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
		// Same parameter set as listPageArticleViewsInfo, sent by get to the likes address
		// LISTPAGEARTICLEZANSINFO.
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
		// tabType is a String here, while getArticle and the list helpers take it as an int; the
		// value goes through unchanged with Constants.userId as the user.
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
		// Unlike most helpers, no user id is sent: only the item's id, its itemtype, its image id
		// and its image path.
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
		// The isPublish, yjtype and type entries are the literals 1, 2 and 2 whatever the caller
		// passes, and the portrait File goes under img. It posts to the public SAVEARTICLESYS
		// field, so if another class reassigns that field this call goes to the new address.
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
		// showcount comes from the caller as an int, unlike the fixed "20" of the older list
		// helpers; userid and articleid are both caller values.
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
		// The parameter articled is sent under the key articleid; coffebeans is the int count for
		// this one reward, and both user ids come from the caller.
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
		// Sends the same four keys and values as setLargessBeans, but posts them to
		// SAVEARTICLEREWARDSFORFOOTMARK.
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
		// The signid key names the target here, where the footmark comment helper uses articleid;
		// the commentid parameter goes out under commentsid.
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
		// Posts only the article id, a caller user id and deviceType; no paging values are sent,
		// so the list comes back in whatever size the server chooses.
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

		// The article owner comes from the argument and the liker from Constants.userId under
		// zan_userid.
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
		// The collecting user is always Constants.userId; only the article id comes from the
		// caller.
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
		// No follow or unfollow flag is sent, only the two user ids, so the same call is made in
		// both cases.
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
		// Posts to the public batchGzUserHandle field, which is read at call time, so a
		// reassignment by another class is picked up by the next call.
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
		// Fixed page size "20"; the visited user is the caller's userid rather than
		// Constants.userId.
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
		// Sent by get with the viewed user as userid and Constants.userId as visitorUserid.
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
		// A get with caller-chosen currentPage and showcount, sent to the FINDKEEP address.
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
		// The search text goes as given under nicknameCon, without the URLEncoder step the
		// credential helpers use; paging is the caller's.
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
		// The log line runs before the params are built, so the requested page and size are
		// recorded even if a later step throws.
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
		// The caller's userid is sent under gzzUserid here, whereas getFansList sends the same
		// argument under userid.
		Logs.e("currentPage" + currentPage + "======showcount" + showcount);
		HttpParams params = new HttpParams();
		params.put("gzzUserid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(ATTENTIONLIST, params, callback);
	}

	/**
	 * The only values are the caller's user id and deviceType, sent by get to GETPERSONMSG.
	 */
	public static void getPersonMessage(String userid, HttpCallBack callback) {
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(GETPERSONMSG, params, callback);
	}

	/*
	 * Holds the shared endpoint constants and the request methods that build parameters
	 * and send them through the HTTP client.
	 */

	public static void getListAward(String userid, int type, String content, HttpCallBack httpCallBack) {
		// Only content is URL-encoded here, so "a b&c" is sent as "a+b%26c". If encoding throws,
		// content is never put and the request goes without a content key at all, unlike login
		// where an empty string is sent. URLEncoder.encode throws NullPointerException for a null
		// content, and that is not caught.
		HttpParams httpParams=new HttpParams();
		// Logs the raw arguments before encoding, so the log shows content as the caller passed
		// it, not as sent.
		Logs.e("userid=="+userid+"type=="+type+"content=="+content);
		httpParams.put("userid",userid);
		httpParams.put("type",type);
		httpParams.put("deviceType",0);
		try {
			httpParams.put("content", URLEncoder.encode(content, UTF8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		kjHttp.cleanCache();
		kjHttp.get(LISTPAGEUCENTERAWARD, httpParams, httpCallBack);
	}

	/**
	 * Builds one post to CHANGEPERSONINFO from the User's getters, with type "2", the user id
	 * doubling as fileKey and headImg under head. A null user throws NullPointerException at the
	 * first getter, before anything is sent.
	 */
	public static void changePersonInfo(File headImg,User user, HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("type", "2");
		httpParams.put("phone",user.getPhone());
		// getSex().intValue() unboxes the wrapper, so a User whose sex is null throws
		// NullPointerException here and no request is made.
		httpParams.put("sex", user.getSex().intValue());
		httpParams.put("nickname",user.getNickname());
		httpParams.put("email",user.getEmail());
		httpParams.put("birthday",user.getBirthday());
		httpParams.put("college",user.getCollege());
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
	 * Same endpoint and fields as changePersonInfo, plus "work", "mark" and the document files. The list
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
		httpParams.put("mark",user.getMark());
		httpParams.put("deviceType",0);
		httpParams.put("fileKey",user.getId());
		httpParams.put("type", "2");
		httpParams.put("head", headImg);
		// An empty list adds no userDocuments entry; each File in a non-empty list is put under
		// that one key, in list order.
		for(File file:files){
			httpParams.put("userDocuments", file);
		}
		kjHttp.cleanCache();
		kjHttp.post(CHANGEPERSONINFO, httpParams, httpCallBack);
	}

	/**
	 * The same encode chain as login, split into named steps. The phone is encoded first; if its
	 * URLEncoder call throws, control jumps to the catch and the password is never encoded, so
	 * both stay empty and the post is still sent.
	 */
	public static void changePhone(String userid, String phone,String password,HttpCallBack httpCallBack){
		String phoneUtf = "";
		String pwdUtf = "";
		try {
			String byPhone = Des3.encode(phone);
			String phhh2 = byPhone.replace("+", "2B%");
			phoneUtf = URLEncoder.encode(phhh2, UTF8);
			String byPwd = Des3.encode(password);
			String pwh2 = byPwd.replace("+", "2B%");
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
		// The two Files go under imgID_idcard and imgPerson_self; the int type and fileKey are
		// forwarded as passed, with the caller's userid.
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
		// The question text goes as given, without URL encoding, with the caller's userid.
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("question", question);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(FEEDBACK, httpParams, httpCallBack);
	}

	/**
	 * Parameter order is userid, showcount, currentPage; swapping the two ints at a call site
	 * still compiles, since both are int.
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
		// The page size is the int 20 and only currentPage comes from the caller; sent by get.
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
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
		// Sends only the caller's user id and deviceType, by get to TOWALLETPAGE.
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(TOWALLETPAGE, httpParams, httpCallBack);
	}

	/*
	 * 获取旅卡币页面
	 */
	public static void toGetBeansPage(String userid, HttpCallBack httpCallBack){
		// Same two values as toWalletOrBuyBeansPage, sent by get to TOGETBEANSPAGE.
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
		// Reads the user from Constants.userId and posts with no other data than deviceType.
		HttpParams httpParams=new HttpParams();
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
		// Logs qdDate before it is put, so the log matches the value sent; qdtype is the caller's
		// int.
		Logs.d("qdDate===="+qdDate);
		httpParams.put("userid", Constants.userId);
		httpParams.put("qdtype", qdtype);
		httpParams.put("qdDate", qdDate);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(SAVEUSERRECORDQD, httpParams, httpCallBack);
	}

	/**
	 * 补签
	 * @param bqDate
	 * @param httpCallBack
	 */
	public static void reSignIn(String bqDate,HttpCallBack httpCallBack){
		// bqDate goes as given, with Constants.userId as the user.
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
		// Sent by get with just the caller's user id and deviceType.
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
		// Same shape as toAssociatorPage, sent by get to TOGRADEPAGE.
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
		// Like getBeanList, the two ints are showcount then currentPage, and both are posted.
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
		// Sent by get; the two int arguments are showcount then currentPage.
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("showcount", showcount);
		httpParams.put("currentPage", currentPage);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(GETCENTERTREAVELMSG, httpParams, httpCallBack);
	}
	/**
	 * Posts the caller's userid, not Constants.userId, with the sign id to the private
	 * deletePoiSign address.
	 */
	public static void deletePoiSign(String userid, String signid,HttpCallBack httpCallBack){
		HttpParams httpParams=new HttpParams();
		httpParams.put("userid", userid);
		httpParams.put("signid", signid);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.post(deletePoiSign, httpParams, httpCallBack);
	}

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
		// Reads the user from Constants.userId and sends by get to GETTRAVELLEDPLACES.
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
		// buyType and itemType go as strings, with Constants.userId as the buyer.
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
		// The result string is forwarded as given, next to the same buyType and itemType keys sent
		// by getMobilePayParam.
		HttpParams httpParams=new HttpParams();
		httpParams.put("buyType", buyType);
		httpParams.put("itemType", itemType);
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
		// Posts the caller's userid to ALLHAVEBEANS with deviceType.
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
		// Parameter order is userid, showcount, currentPage, as in getBeanList and getTradeMsg.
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
		// Posts the user id to LOGOUT; nothing in this class is reset afterward, so kjHttp and the
		// URL fields keep their values.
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
		// Sends the fixed type 1 by get, with no user id.
		HttpParams httpParams=new HttpParams();
		httpParams.put("type",1);
		httpParams.put("deviceType",0);
		kjHttp.cleanCache();
		kjHttp.get(APPUPDATE, httpParams, httpCallBack);

	};

	/**
	 * 删除评论
	 */
	public static void deleteComment(int type,String commentid,String articleid,HttpCallBack httpCallBack){
		// Posts type, commentid and articleid to DELETEARTICLECOMMENT, with no user id.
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
		// Posts the caller's user id and an int type to MEDAL.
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
		// The medal name and file name go as given to SAVEUSERMEDAL, with the caller's user id.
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
		// Only Constants.userId and deviceType are posted.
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
		// The version entry is the fixed int 5; paging and queryType come from the caller, and the
		// request goes by get.
		HttpParams params=new HttpParams();
		params.put("userid",userid);
		params.put("showcount", showcount);
		params.put("currentPage",currentPage);
		params.put("queryType", queryType);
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
		// Posts the caller's user id to USERSIMPLE.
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
		// The argument named userid is sent under the key groupId.
		HttpParams params = new HttpParams();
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
		// Sent by get with the caller's user id to USERTOKEN.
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
		// currentPage is fixed at 1 and showcount at 10000, so one request asks for up to 10000
		// items in a single page; the address is the only caller value.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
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
		// The liker is Constants.userId under zanUserid, written in camel case, unlike the
		// zan_userid key of the article like helpers; type is a caller String.
		HttpParams params = new HttpParams();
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
		// Page size is the int 20; address, city and currentPage come from the caller.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("address", address);
		params.put("city", city);
		params.put("currentPage", currentPage);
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
		// The creator goes under createUserid from Constants.userId; country, city and address go
		// as passed.
		HttpParams params = new HttpParams();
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
		// queryType is a String here; the page size is fixed at 20.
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
		// labelid, labelnames and fileKey are sent empty and type is 2; the image File goes under
		// img.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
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
		// Sent by get with isDelete fixed at the int 1 and Constants.userId as the user.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("id", id);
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
		// Posts the address id with Constants.userId.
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
		// The only helper here that joins its address inside the method; since HTTP is final, the
		// text is the same on every call. No params are sent.
		kjHttp.cleanCache();
		kjHttp.get(HTTP + "manage/brushData/signleInitUser.do", callBack);
	}

	/**
	 * 第三方手机号判断是否存在
	 */
	public static void thirdLoginCheckPhone(String phone,HttpCallBack callback){
		// The phone goes as given, without the encode chain used by getRegistInfo.
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(thirdLoginCheckPhone, params, callback);
	}

	/**
	 * 第三方用户登录状态判断
	 */
	public static void thiridLoginCheckStatue(String thirdUid, int fromType, HttpCallBack callback){
		// fromType is sent under the lowercase key fromtype, and thirdUid under thirdUserid.
		HttpParams params = new HttpParams();
		params.put("thirdUserid", thirdUid);
		params.put("fromtype", fromType);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(ThirdLoginCheckStatue, params, callback);
	}

	/**
	 * 通过第三方登录绑定手机号
	 */
	public static void registByThirdSimpleSave(String userid, String username,
											   String password, String thirdUserid, String thirdHeadimg,
											   String thirdUsername,String thirdNickname,
											   String gender, int fromtype, HttpCallBack callback){
		// Only username is changed, and without Des3: every '+' becomes 2B% and URLEncoder.encode
		// runs with the literal "UTF-8" rather than the UTF8 field. Reassigning the parameter
		// changes only this method's copy; the caller's String is untouched. A null username
		// throws NullPointerException at replace, which is not caught.
		try {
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
		params.put("thirdSex", gender);
		params.put("deviceType", 0);
		params.put("fromtype", fromtype);
		kjHttp.cleanCache();
		kjHttp.post(registByThirdSimpleSave, params, callback);
	}

	/*
	 * Static request helpers for sign-in, group, footmark, greeting and reward endpoints.
	 * Each helper builds its parameters and sends them through the shared kjHttp client.
	 */

//第三方账号注册
	public static void registByThirdSave(String username, String password, String thirdUserid, String thirdHeadimg,
								  String thirdUsername, String thirdNickname, String gender, int fromtype, File img, HttpCallBack callBack){
		// Same username handling as registByThirdSimpleSave; the image File goes under the key
		// Request, and resType is the int 3 where regist sends the string "1".
		try {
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
		params.put("type", "2");
		params.put("res", "1");
		params.put("fileKey", "");
		params.put("Request", img);
		kjHttp.cleanCache();
		kjHttp.post(registByThirdSave, params, callBack);
	}
	
//第三方登录操作
	public static void loginByThird(String username, String password, HttpCallBack callBack){
		// username is rewritten and URL-encoded as in the other third-party helpers; a null
		// username throws NullPointerException at replace.
		try {
			username = URLEncoder.encode(username.replace("+", "2B%"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		// The password is not URL-encoded: only '+' becomes the three characters %2B, so "a+b" is
		// sent as "a%2Bb", while characters such as '=' or '&' are not rewritten by this method.
		String s = password.replace("+", "%2B");
		params.put("username", username);
		params.put("password", s);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(loginByThird, params, callBack);
	}
	
//古迹展示
	public static void listPagePoiSignViewsInfo(String signid,int currentPage,int showcount, HttpCallBack callBack){
		// Sent by get with the sign id and caller paging.
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPagePoiSignViewsInfo, params, callBack);
	}
	
//查询古迹信息
	public static void listPageSignInfoV31(String signid,String useid,String addressid,int queryType,
									int currentPage,int showcount, HttpCallBack callBack){
		// useid goes under visitorUserid; the showcount entry is the literal 5.
		HttpParams params = new HttpParams();
		params.put("signid", signid);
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
	public static void listPagePoiSignZansInfo(String userid,String signid,int currentPage,int showcount, HttpCallBack callBack){
		// Sent by get; signid, userid and paging come from the caller.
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
	public static void listPageSignInfo(String userid,String addressid,int currentPage,int showcount, HttpCallBack callBack){
		// Posted with caller paging to listPageSignInfo.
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
	public static void listPagePoiSignRewards(int currentPage,int showcount,String userid,String signid, HttpCallBack callBack){
		// Parameter order puts currentPage and showcount first, unlike most helpers here.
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
	public static void savePoiSignRewards(String reward_userid,String userid,String signid,int coffebeans, HttpCallBack callBack){
		// The key is coffebeans, as in the article reward helpers; reward_userid and userid both
		// come from the caller.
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
	public static void savePoiSignZans(String signid,String userid, HttpCallBack callBack){
		// The liker is Constants.userId under zan_userid; userid is the sign owner passed in.
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("zan_userid", Constants.userId);
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(savePoiSignZans, params, callBack);
	}
//收藏古迹
	public static void saveSignInUserCollects(String articleid,String userid, HttpCallBack callBack){
		// The collecting user is Constants.userId and type is 2; the collect helpers below send 3
		// for a trip route and 4 for a note, all under the articleid key.
		HttpParams params = new HttpParams();
		params.put("articleid", articleid);
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		params.put("type", 2);
		kjHttp.cleanCache();
		kjHttp.post(saveSignInUserCollects, params, callBack);
	}
	
//查询古迹详情
	public static void getPoiSignDetail(String signid,String visitorUserid, HttpCallBack callBack){
		// The argument named visitorUserid is sent under userid, and Constants.userId under
		// visitorUserid; sent by get. The one-argument getPoiSignDetail overload further down goes
		// to a different address.
		HttpParams params = new HttpParams();
		params.put("signid", signid);
		params.put("userid", visitorUserid);
		params.put("visitorUserid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getPoiSignDetail, params, callBack);
	}
	
//查询古迹评论
	public static void getPoiSignCommentList(String signid,String userid,int currentPage,int showcount, HttpCallBack callBack){
		// Posted with caller paging for a sign id and user.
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
	public static void savePoiSignComment(String signid,int type, String userid,String commentsid,String secondPrediscussUserid,
								   String top_discuss_userid,String second_discuss_userid,String content, HttpCallBack callBack){
		// Same comment keys as saveArticleComment, with signid as the target, posted to
		// savePoiSignComment.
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
	public static void deletePoiSignComment(int type,String commentid,String articleid, HttpCallBack callBack){
		// Posts type and commentid to deletePoiSignComment, with no user id.
		HttpParams params = new HttpParams();
		params.put("type", type);
		params.put("commentid", commentid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deletePoiSignComment, params, callBack);
	}
	
//查询社群成员
	public static void listPagePoiGroupSqMemberInfo(String addressid, int currentPage, int showcount,HttpCallBack callBack){
		// Members are requested for an address id, with Constants.userId as the viewer and caller
		// paging.
		HttpParams params = new HttpParams();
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
	public static void getPoiGroupSqMemberByNickName(String sqid,String nickName, HttpCallBack callBack){
		// The nickname goes as given under nickName.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("sqid", sqid);
		params.put("nickName", nickName);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getPoiGroupSqMemberByNickName, params, callBack);
	}
//查询部落成员信息
	public static void listPagePoiGroupBlMemberInfo(String mapdictid, int currentPage, int showcount,HttpCallBack callBack){
		// country, province and city are sent as empty strings; the place is identified only by
		// mapdictid.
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
		// Adds groupId to the same keys as listPagePoiGroupBlMemberInfo and posts to the same
		// address.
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
	public static void getPoiGroupBlMemberByNickName(String blid,String nickName, HttpCallBack callBack){
		// Same shape as getPoiGroupSqMemberByNickName, with blid in place of sqid.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("blid", blid);
		params.put("nickName", nickName);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getPoiGroupBlMemberByNickName, params, callBack);
	}
	
	
//查询部落数据
	public static void getGroupBlInfo(String country,String province,String city,HttpCallBack callBack){
		// country and city are read from Constants.COUNTRY and Constants.CITY when the method
		// runs, and province is empty.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country", Constants.COUNTRY);
		params.put("province", "");
		params.put("city", Constants.CITY);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getGroupBlInfo, params, callBack);
	}
	
//分页查询足迹和古迹的综合信息
	public static void listPageSignAndFootMarkForDt(String userid, int currentPage,String country,String city,HttpCallBack callBack){
		// from is the string "2" and showcount the int 5; currentPage and location come from the
		// caller.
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
		// Adds groupId to the listPageSignAndFootMarkForDt keys and posts to the same address.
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
	public static void getGroupSqInfo(String addressid,HttpCallBack callBack){
		// Sent by get with an address id and Constants.userId.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGroupSqInfo, params, callBack);
	}

	
	//分页查询用户收藏
	public static void listPageSignCollects(String userid, int currentPage, int showcount,HttpCallBack callBack){
		// Sent by get to the private listPageSignCollects address, not the public V31 field.
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageSignCollects, params, callBack);
	}
	

//检测用户名及验证码
	public static void checkUserAndCode(String zone, String phone,String code,int isPhone, HttpCallBack callBack){
		// from is fixed at the int 3; zone, phone, code and isPhone come from the caller
		// unencoded.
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


//个人主页数据，复用足迹和古迹的综合信息接口
	public static void toPersonalPageData(String userid, int currentPage,String country,String city,int from, HttpCallBack callBack){
		// Differs from the two Dt helpers above in that from is the caller's int and showcount is
		// 10, not "2" and 5.
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("country", country);
		params.put("city", city);
		params.put("from", from);
		params.put("currentPage", currentPage);
		params.put("showcount", 10);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignAndFootMarkForDt, params, callBack);

	}


//接收用户足迹地址
	public static void receiveFootmarkAddress(String lat, String log,HttpCallBack callBack){
		// lat and log are strings sent as given, by get.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("lat", lat);
		params.put("log", log);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(receiveFootmarkAddress, params, callBack);
	}
//根据国家获取经纬度
	public static void getLngAndLatByCountry(String country, HttpCallBack callBack){
		// Posts to the public getLogAndLatByCountry field, whose name spells the coordinates
		// differently from this method.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country", country);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getLogAndLatByCountry, params, callBack);
	}
//到部落或社群页面init数据
	public static void toBlOrSqPage(String userid,String groupId, HttpCallBack callBack){
		// Posts to the public toBlOrSqPage field with the caller's user and group ids.
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("groupId", groupId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(toBlOrSqPage, params, callBack);
	}

//分页查询足迹
	public static void listPageFootMarkForV31(String currentPage, String showcount,HttpCallBack callBack){
		// currentPage and showcount are Strings here, so callers pass text such as "1" and "20".
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageFootMarkForV31, params, callBack);
	}
//查询用户勋章
	public static void getUserAuthMedal(String typecode, String ssgroupid, int type,HttpCallBack callBack){
		// typecode, ssgroupid and the int type go as given, with Constants.userId.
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
	public static void saveUserAuthMedal(File head,int typeAuth,String typecode,String ssgroupid,String realname,String phone,String weixin,String beizhu,HttpCallBack callBack){
		// The image File goes under imgpath, type is "2" and fileKey empty; the other seven values
		// go as passed.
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
	public static void listPagePoiGroupBlInfoV31(String mapdictId,int currentPage,int showcount,HttpCallBack callBack){
		// The key is mapdictId with a capital I, while the member helpers use mapdictid.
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
	public static void listPageSignInfoV32(String addressid,int currentPage,int showcount,HttpCallBack callBack){
		// Posted with caller paging for an address id.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageSignInfoV32, params, callBack);
	}
	/**
	 * Sends only Constants.userId and deviceType, by get.
	 */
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
	public static void listPageContentInfo(int currentPage,int showcount,HttpCallBack callBack){
		// Sent by get with caller paging.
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
	public static void saveGreetContent(String userid,String zhUserid,String itemid,String content, int type, String preGreetId,HttpCallBack callBack){
		// zhUserid is always Constants.userId; the userid argument is a separate value. type is
		// the caller's int.
		HttpParams params = new HttpParams();
		params.put("userid", userid);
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
	public static void listPageUserSiGreetInfo(int currentPage,int showcount,HttpCallBack callBack){
		// Sent by get for Constants.userId with caller paging.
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
	public static void saveUserZansV32(String userid,String ywid, HttpCallBack callBack){
		// type is the string "1" fixed here, while saveUserZans takes type from the caller; the
		// other keys match it.
		HttpParams params = new HttpParams();
		params.put("zanUserid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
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
	public static void saveUserReward(String userid,int coffeebeans, HttpCallBack callBack){
		// The key here is coffeebeans with a double e, and type is 1; the article and sign reward
		// helpers use coffebeans, which the server receives as a different name.
		HttpParams params = new HttpParams();
		params.put("reward_userid", Constants.userId);
		params.put("userid", userid);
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
	public static void saveUserSiVoiceRewards(String userid,String voiceid,int coffeebeans, HttpCallBack callBack){
		// The coffeebeans argument is sent under the key coffebeans.
		HttpParams params = new HttpParams();
		params.put("reward_userid", Constants.userId);
		params.put("userid", userid);
		params.put("voiceid", voiceid);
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
	public static void saveUserSiVoiceZans(String userid,String voiceid, HttpCallBack callBack){
		// The liker is Constants.userId under zan_userid.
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
	public static void saveUserLikeInfo(String userid, HttpCallBack callBack){
		// Sent by get with Constants.userId under xh_userid.
		HttpParams params = new HttpParams();
		params.put("xh_userid", Constants.userId);
		params.put("userid", userid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(saveUserLikeInfo, params, callBack);
	}


	/**
	 * Sent by get with caller paging.
	 */
	public static void listPageUserSiLikeInfo(int currentPage,int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount",showcount);
		params.put("deviceType",0);// Android 0;IOS1 
		kjHttp.cleanCache();
		kjHttp.get(listPageUserSiLikeInfo, params, callBack);
	}
	
	/**
	 * Sent by get with preLikeId as given.
	 */
	public static void modifyUserSiLikeByPro(String preLikeId,HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);
		params.put("preLikeId",preLikeId);
		params.put("deviceType",0);// Android 0;IOS1 
		kjHttp.cleanCache();
		kjHttp.get(modifyUserSiLikeByPro, params, callBack);
	}
	//获取消息条数
	public static void getMsgPushNum(HttpCallBack callBack){
		// Sends only the user and deviceType, by get.
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);		
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.get(getMsgPushNum, params, callBack);	
	}
	
	//消息未读批量置已读
	public static void batchUpdateMsgPush(String itemType, HttpCallBack callBack){
		// itemType goes as given, sent by get.
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);		
		params.put("itemType",itemType);
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.get(batchUpdateMsgPush, params, callBack);	
	}
	
	/** 用户个人讯息相关开始 **/
	
	// 用户个人讯息发布
	public static void saveUserSiVoice(String userid, int herfsize, String fileKey,
			File img, HttpCallBack cb){
		// Two user ids: userid from the caller and yyUserid from Constants.userId. type is 4,
		// herfsize the caller's int, and the File goes under Request.
		HttpParams p = new HttpParams();
		p.put("userid", userid);
		p.put("yyUserid", Constants.userId);
		p.put("herfsize", herfsize);
		p.put("type", 4);
		p.put("fileKey", fileKey);
		p.put("Request", img);
		p.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.post(saveUserSiVoice, p, cb);
	}
	
	// 获取用户个人讯息
	public static void listPageUserSiVoice(String viewed_userid,
			int pageIndex, int pageSize, HttpCallBack cb)	{
		// The viewer is Constants.userId and the viewed user is passed in.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("viewed_userid", viewed_userid);		
		params.put("currentPage",pageIndex);
		params.put("showcount",pageSize);
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.post(listPageUserSiVoice, params, cb);
	}	
	/** 用户个人讯息相关结束 **/
	
	/** 他人的音乐盒和星球积分**/
	public static void listPageUserRewardInfo(String viewed_userid,int page,int rows,HttpCallBack callBack){
		// Posted with page as currentPage and rows as showcount.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("viewed_userid", viewed_userid);
		params.put("currentPage", page);
		params.put("showcount", rows);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageUserRewardInfo, params, callBack);
		
	}
	//用户（历史喜欢）
	public static void listPageUserLikeInfo(String country,String province,String city,int pageIndex,int pageSize,HttpCallBack callBack){
		// Location strings go as given, with caller paging.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country",country);
		params.put("province",province);
		params.put("city",city);
		params.put("currentPage",pageIndex);
		params.put("showcount",pageSize);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageUserLikeInfo, params, callBack);
	}
	//用户（历史喜欢）批量关注
	public static void batchUserLikeHandle(String useridList,HttpCallBack callBack){
		
			// The liker is Constants.userId under like_userid; useridList is a single String
			// passed through.
			HttpParams params = new HttpParams();
			params.put("like_userid", Constants.userId);
			params.put("useridList",useridList);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(batchUserLikeHandle, params, callBack);
			
		}
	
	/**
	 * Posted with caller paging for Constants.userId.
	 */
	public static void listPageUserLike(int pageIndex,int pageSize,HttpCallBack callBack){
			HttpParams params = new HttpParams();
			params.put("userid", Constants.userId);
			params.put("currentPage",pageIndex);
			params.put("showcount",pageSize);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(listPageUserLike, params, callBack);
			
		}
	//行程详情
	public static void getTripRouteDetail(String useridList,HttpCallBack callBack){
		
		// The argument named useridList is sent under routeid; sent by get.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("routeid", useridList);		
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getTripRouteDetail, params, callBack);
	}
	
	//舱内上传行程
	public static void saveTripRoute(String title,int distance,String time,String addressList,HttpCallBack callBack){
			// mapdictid comes from Constants.CurrentCity.getId(), so a null CurrentCity throws
			// NullPointerException before any request; country, province and city come from
			// Constants too.
			HttpParams params = new HttpParams();
			params.put("userid", Constants.userId);
			params.put("title",title);
			params.put("mapdictid",Constants.CurrentCity.getId());
			params.put("country",Constants.COUNTRY);
			params.put("province",Constants.PROVINCE);
			params.put("city",Constants.CITY);
			params.put("distance",distance);
			params.put("time",time);
			params.put("addressList",addressList);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(saveTripRoute, params, callBack);
			
	}
	//字典表
		/***
		 * 获取相关字典
		 * 
		 * @param typepid
		 *            字典类型
		 */
		public static void getDictItemsByProperty(int typepid, HttpCallBack cb) {
			// typepid + "" turns the int into text, so 7 is sent as "7".
			HttpParams p = new HttpParams();
			p.put("userid", Constants.userId);
			p.put("typepid", typepid + "");
			p.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.get(getDictItemsByProperty, p, cb);
		}
	
	
	// 举报
		/***
		 * 举报
		 * 
		 * @param ywid
		 *            举报目标
		 * @param itemcode
		 *            举报对象类型
		 * @param itemcontent
		 *            举报内容
		 */
		public static void saveAppReport(String ywid, String itemcode,
				String itemcontent, int type, HttpCallBack cb) {
			// type is the caller's int; ywid, itemcode and itemcontent go as given.
			HttpParams p = new HttpParams();
			p.put("userid", Constants.userId);
			p.put("ywid", ywid);
			p.put("type", type);
			p.put("itemcode", itemcode);
			p.put("itemcontent", itemcontent);
			p.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(saveAppReport, p, cb);
		}
	//舱内添加地点评论
		public static void savePoiSignAddressComment(String type,String addressid,String userid,String discuss_userid,String commentsid,String second_prediscuss_userid,String second_discuss_userid,String content,String starnum,HttpCallBack callBack){
				// All nine values come from the caller; starnum is a String.
				HttpParams params = new HttpParams();
				params.put("type",type);
				params.put("addressid", addressid);
				params.put("userid",userid);
				params.put("discuss_userid",discuss_userid);
				params.put("commentsid",commentsid);
				params.put("second_prediscuss_userid",second_prediscuss_userid);
				params.put("second_discuss_userid",second_discuss_userid);
				params.put("content",content);
				params.put("starnum",starnum);
				params.put("deviceType", 0);
				kjHttp.cleanCache();
				kjHttp.post(savePoiSignAddressComment, params, callBack);
				
		}
	
		//舱内删除地点评论
				public static void deletePoiSignAddressComment(String type,String addressid,String commentsid,HttpCallBack callBack){
						// The deleting user is Constants.userId; type is a String here.
						HttpParams params = new HttpParams();
						params.put("userid", Constants.userId);
						params.put("commentsid",commentsid);
						params.put("addressid",addressid);
						params.put("type",type);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.post(deletePoiSignAddressComment, params, callBack);
						
				}
		//地点详情 评论列表
				public static void listPagePoiSignAddressComment(String userid,String addressid,int pageIndex,int pageSize,HttpCallBack callBack){
						// Sent by get with caller paging.
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("addressid",addressid);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(listPagePoiSignAddressComment, params, callBack);
						
				}
				//个人tab进入接口
				public static void toPersonalPageDataV33(String userid,String isQuerySum,int pageIndex,int pageSize,HttpCallBack callBack){
						// isQuerySum is a String passed through; sent by get.
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("isQuerySum",isQuerySum);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(toPersonalPageDataV33, params, callBack);
						
				}
				
				//个人保存行程列表  
				public static void listPageRouteCollectsV33(String userid,String isQuerySum,int pageIndex,int pageSize,HttpCallBack callBack){
						// Same keys as toPersonalPageDataV33, sent by get to
						// listPageRouteCollectsV33.
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("isQuerySum",isQuerySum);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(listPageRouteCollectsV33, params, callBack);
						
				}
				//行程点赞
				public static void saveTripRouteZans(String userid,String routeid,String zan_userid,HttpCallBack callBack){
						// zan_userid comes from the caller here, not from Constants.userId as in
						// the other like helpers; sent by get.
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("routeid",routeid);
						params.put("zan_userid",zan_userid);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(saveTripRouteZans, params, callBack);
						
				}
				
				
				// 行程详情 赞列表
				public static void listPageTripRouteZans(String routeid, int pageIndex, int pageSize,
						HttpCallBack callBack) {
					// Sent by get with caller paging.
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);
					params.put("routeid", routeid);
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteZans, params, callBack);
				}
				
				// 保存行程评论
				public static void saveTripRouteComments(String signid, int type,
						String userid, String commentsid, String secondPrediscussUserid,
						String top_discuss_userid, String second_discuss_userid,
						String content, HttpCallBack callback) {

					HttpParams p = new HttpParams();
					p.put("routeid", signid);//signid作为routeid上传
					p.put("userid", userid);
					p.put("type", type);// 评论类型
					p.put("top_discuss_userid", top_discuss_userid);//这里的是主题评论userid
					p.put("commentsid", commentsid);//这里是被回复的这条评论的id
					p.put("second_prediscuss_userid", secondPrediscussUserid);//被回复对象的id
					p.put("second_discuss_userid", second_discuss_userid);//这里是自己的id
					p.put("deviceType", 0);
					p.put("content", content);//评论主体内容
					kjHttp.cleanCache();
					kjHttp.post(saveTripRouteComments, p, callback);
				}
			//行程评论列表
				public static void listPageTripRouteComment(String routeid, int pageIndex,
						int pageSize, HttpCallBack callBack) {
					// Sent by get with caller paging.
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);//这里是自己的userid
					params.put("routeid", routeid);//这里是行程id
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteComment, params, callBack);
				}
			//行程评论删除	
				public static void deleteTripRouteComment(String routeid, String commentid, int type,
						HttpCallBack callBack) {
					// Sent by get with Constants.userId as the deleting user.
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);//这里是评论这条的本人id
					params.put("routeid", routeid);//这个是路线id也就是signid
					params.put("commentid", commentid);//这个是这条评论id
					params.put("type", type);//这个是类型
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(deleteTripRouteComment, params, callBack);
				}
			//行程保存到个人
				public static void saveTripRouteInUserCollects(String routeid,HttpCallBack callBack) {
					// type is 3, and the route id goes under articleid, the key the other collect
					// helpers use.
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);//这里是自己的id
					params.put("articleid", routeid);//这是行程的id
					params.put("type", 3);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.post(saveTripRouteInUserCollects, params, callBack);
				}	
				//行程保存列表
				public static void listPageTripRouteCollects(String routeid,int pageIndex, int pageSize,
						HttpCallBack callBack) {
					// type is 3 as in saveTripRouteInUserCollects; sent by get.
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);
					params.put("routeid", routeid);
					params.put("type", 3);
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteCollects, params, callBack);
				}	
							
				//行程赏金币
					public static void saveTripRouteRewards(String userid,String routeid,String reward_userid,String coffebeans,HttpCallBack callBack){
							// coffebeans is a String here, while the article reward helpers take
							// an int.
							HttpParams params = new HttpParams();
							params.put("userid",userid);
							params.put("routeid",routeid);
							params.put("reward_userid",reward_userid);
							params.put("coffebeans",coffebeans);
							params.put("deviceType", 0);
							kjHttp.cleanCache();
							kjHttp.post(saveTripRouteRewards, params, callBack);
							
					}		
					//行程打赏列表
							public static void listPageTripRouteRewards(String routeid,
									int pageIndex, int pageSize, HttpCallBack callBack) {
								// Sent by get with caller paging.
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("routeid", routeid);
								params.put("currentPage", pageIndex);
								params.put("showcount", pageSize);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(listPageTripRouteRewards, params, callBack);
							}
							/**
							 * 活动相关
							 */
							//获取活动专区
							public static void getZones(HttpCallBack callBack){
								// Only deviceType is sent, by get.
								HttpParams params = new HttpParams();
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(getZones, params, callBack);
							}
							//获取活动列表
							public static void listPageActivity(int activityType,String sex,String zone,String school,int currentPage,int showcount,HttpCallBack callBack){
								// sex, zone and school are Strings passed through; activityType is
								// an int.
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("activityType",activityType);
								params.put("sex", sex);
								params.put("zone",zone);
								params.put("school",school);
								params.put("currentPage",currentPage);
								params.put("showcount",showcount);								
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.post(listPageActivity, params, callBack);
								
							}
							//获取活动状态
							public static void getActivityUserState(String activityType,HttpCallBack callBack){
								// activityType is a String here, unlike the int in
								// listPageActivity.
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("activityType",activityType);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(getActivityUserState, params, callBack);
								
							}
							// 删除行程
							public static void deleteTripRoute(String routeid,
									HttpCallBack cb) {
								// Posts the route id with Constants.userId.
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("routeid", routeid);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.post(deleteTripRoute, params, cb);
							}	
							/**活动相关	**/					
									//获取活动详情列表
									public static void getHdContentList(String mapdictId,HttpCallBack callBack){
										// Sent by get for a map id.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("mapdictId",mapdictId);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getHdContentList, params, callBack);
										
									}
									/***
									 * 获取活动相关字典
									 * 
									 * @param mapdictId
									 *            作为typepid上传
									 */
									public static void getDictItemList(String mapdictId,
											HttpCallBack cb) {
										HttpParams p = new HttpParams();
										p.put("userid", Constants.userId);
										p.put("typepid", mapdictId);
										p.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getDictItemList, p, cb);
									}
								//发布活动
									public static void saveHdContent(File request,String typeItemcode,String typeItemname,String title,String summary,String country,
									String city,String address,String date_time,String fee,String contact,HttpCallBack callBack){
										// mapdictId comes from Constants.ExerciseCity.getId(), so
										// a null ExerciseCity throws NullPointerException before
										// sending. is_publish is 1, type 2, fileKey empty and the
										// File goes under Request.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("mapdictId",Constants.ExerciseCity.getId());
										params.put("typeItemcode",typeItemcode);
										params.put("typeItemname", typeItemname);
										params.put("title", title);
										params.put("summary",summary);
										params.put("country",country);//国家
										params.put("city",city);// 城市
										params.put("address",address);//地点
										params.put("date_time",date_time);
										params.put("contact",contact);
										params.put("fee",fee);//费用
										params.put("is_publish",1);
										params.put("deviceType", 0);
										params.put("type", 2);
										params.put("fileKey","");
										params.put("Request", request);
										kjHttp.cleanCache();
										kjHttp.post(saveHdContent, params, callBack);
										
									}
									
									//获取活动相关列表
									public static void listPageHdContent(String mapdictId,String typeItemcode,String search,int type,int currentPage,int showcount,HttpCallBack callBack){
										// type is the caller's int; search goes unencoded.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("mapdictId", mapdictId);
										params.put("typeItemcode", typeItemcode);
										params.put("search", search);
										params.put("type", type);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.post(listPageHdContent, params, callBack);
										
									}
									
									//获取笔记模块
									public static void getNotesStyledicts(HttpCallBack callBack){
										// Sent by get with Constants.userId only.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getNotesStyledicts, params, callBack);
										
									}

									// 保存笔记模板
									public static void saveNodesModel(String mbCode,
											String title, String mapdictId, String country,
											String city, String modelList, File mainImg,
											List<String> files, HttpCallBack callBack) {
										// type is 2 and fileKey empty; mainImg goes under its own
										// key.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("title", title);
										params.put("mbCode", mbCode);
										params.put("mapdictId", mapdictId);
										params.put("country", country);
										params.put("city", city);
										params.put("modelList", modelList);
										params.put("deviceType", 0);
										params.put("type", 2);
										params.put("fileKey", "");
										params.put("mainImg", mainImg);
										// Each path becomes a File under the same key file. new
										// File only wraps the path and does not check that it
										// exists, so a missing file shows up only when the library
										// reads it. A null list throws NullPointerException here;
										// an empty list adds no file entries.
										for (String filepath : files) {
											File file = new File(filepath);
											params.put("file", file);
										}

										kjHttp.cleanCache();
										kjHttp.post(saveNodesModel, params, callBack);
									}

									// 获取笔记列表
									/**
									 * 获取笔记
									 * 
									 * @param viewUserid
									 *            查看内容人的id
									 * @param type
									 *            笔记列表类型
									 */

									public static void listPageNodeList(String viewUserid,
											String mapdictId, String type, int currentPage,
											int showcount, HttpCallBack callBack) {
										// type is a String; sent by get.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("viewUserid", viewUserid);
										params.put("mapdictId", mapdictId);
										params.put("type", type);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNodeList, params, callBack);
									}

									// 按标题搜索笔记列表
									public static void listPageNodeListSearch(String title,
											String mapdictId, int currentPage, int showcount,
											HttpCallBack callBack) {
										// Uses listPageNodeList's address with type fixed at 4,
										// viewUserid empty and the title added.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("title", title);
										params.put("viewUserid", "");
										params.put("mapdictId", mapdictId);
										params.put("type", 4);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNodeList, params, callBack);
									}

									// 字体
									public static void getFontInfos(int type,
											HttpCallBack callBack) {
										// Sent by get with the caller's int type.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("type", type);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getFontInfos, params, callBack);
									}

									// 根据ywid查询笔记
									public static void getNotesInfo(String ywid,
											HttpCallBack callBack) {
										// type is fixed at 2; sent by get.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("ywid", ywid);
										params.put("type", 2);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getNotesInfo, params, callBack);
									}

									// 笔记保存
									public static void saveNotesInUserCollects(String ywid,
											HttpCallBack callBack) {
										// type is 4 for a note.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("articleid", ywid);// 这是笔记的id
										params.put("type", 4);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.post(saveNotesInUserCollects, params,
												callBack);
									}

									// 笔记相关列表
									public static void listPageNotsInfo(String ywid,
											int pageIndex, int pageSize, HttpCallBack callBack) {
										// Sent by get with caller paging for a note id.
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("ywid", ywid);
										params.put("currentPage", pageIndex);
										params.put("showcount", pageSize);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNotsInfo, params, callBack);
									}


	/**
	 * Sends only the user and deviceType, by get.
	 */
	public static void getPaperInfos(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getPaperInfos, params, callBack);
	}

	/**
	 * Same params as getPaperInfos, sent to getPaperInfosV2.
	 */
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
		// The activity id goes under ywid with type 1; sent by get.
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
		// The current user, Constants.userId, goes under reward_userid, and the parameter named
		// reward_userid goes under userid; coffeebeans is a String here.
		HttpParams params = new HttpParams();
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
		// Constants.userId goes under zan_userid and the reward_userid argument under userid.
		HttpParams params = new HttpParams();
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
		// Sent by get; the activity id goes under ywid.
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
		// Posts commentid and type with Constants.userId.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("commentid", commentid);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteYwComment, params, callBack);
	}

	/**
	 * Two type keys go out: typeComment carries the comment kind and type carries ywtype, the item
	 * kind.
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

	/**
	 * The route id goes under ywid; sent by get.
	 */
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

	/**
	 * Same shape as listPageZans, to listPageRewards.
	 */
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

	/**
	 * Only deviceType is sent, by get.
	 */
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
		// This six-argument overload sends the target user as bt_userid and code as gzNum; type is
		// the caller's int.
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
	 * This three-argument overload fixes type at 1 and sends the beans String under coffeebeans;
	 * Java picks the overload by argument count and types.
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
		// Sent by get to the address in listPageGoodsUserFansInfo, whose path text names
		// getGoodsUserFansInfo.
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
		// view_userid comes from the caller; posted.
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
		// Sent by get with caller paging.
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
		// The routeId argument is sent under hdid.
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
		// boxCode is an int while boxCode2 is a String; type is fixed at 1.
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
		// Sent by get with goodsid.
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
		// The boxid argument goes under goodsid and robean under coffeebeans.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("goodsid", boxid);
		params.put("coffeebeans", robean);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saleGoodsUser, params, callBack);
	}

	/**
	 * Posts notesId with Constants.userId.
	 */
	public static void deleteNotes(String notesId, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("notesId", notesId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteNotes, params, callBack);
	}

	/**
	 * The address text goes unencoded; sent by get.
	 */
	public static void getGtAddressList(String mapdictId, String address, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		params.put("address", address);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getGtAddressList, params, callBack);
	}

	public static void saveGtAddress(String mapdictId, PoiAddress address, String realname, String phone, String sfjs,
									 String cjcz, String floatPointImgpath, String floatGoodsImgpath, HttpCallBack callBack) {
		// The PoiAddress getters supply address, country, city, lng and lat; province is empty. A
		// null address argument throws NullPointerException at the first getter.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("mapdictId", mapdictId);
		// Joining with "" turns each value into text: a null address becomes "null", and a lng of
		// 12.5 becomes "12.5".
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
		params.put("type", 2);
		params.put("fileKey", "");
		params.put("file1", new File(floatGoodsImgpath));
		params.put("file1", new File(floatPointImgpath));
		kjHttp.cleanCache();
		kjHttp.post(saveGtAddress, params, callBack);
	}

	/**
	 * The path string is wrapped in a File under file1; type 2, fileKey empty.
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

	/**
	 * Sent by get with caller paging.
	 */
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

	/**
	 * Sent by get with caller paging for an address id.
	 */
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

	/**
	 * Posts the goods id with Constants.userId.
	 */
	public static void deleteGtGoods(String gtGoodsid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("gtGoodsid", gtGoodsid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(deleteGtGoods, params, callBack);
	}

	/**
	 * Posts the address id with Constants.userId.
	 */
	public static void getGtAddressGroup(String addressid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("addressid", addressid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(getGtAddressGroup, params, callBack);
	}

	/**
	 * room_num and isSfpp are Strings passed through.
	 */
	public static void saveCpAnswer(String room_num, String isSfpp, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("room_num", room_num);
		params.put("isSfpp", isSfpp);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveCpAnswer, params, callBack);
	}

	/**
	 * Sent by get with caller paging.
	 */
	public static void listPageCpAnswerInfo(int currentPage, int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageCpAnswerInfo, params, callBack);
	}

	/**
	 * Posts the room id with Constants.userId to the saveIntoCpAnswer field, whose path text names
	 * getIntoCpAnswer.
	 */
	public static void saveIntoCpAnswer(String roomid, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomid", roomid);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveIntoCpAnswer, params, callBack);
	}

	/**
	 * answer goes as given.
	 */
	public static void savePairCpAnswer(String roomid, String answer, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomid", roomid);
		params.put("answer", answer);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(savePairCpAnswer, params, callBack);
	}

	/**
	 * Sends only the user and deviceType, by get.
	 */
	public static void searchCpAnswer(HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(searchCpAnswer, params, callBack);
	}

	/**
	 * room_num goes as given.
	 */
	public static void exitCpAnswer(String room_num, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("room_num", room_num);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(exitCpAnswer, params, callBack);
	}

	/**
	 * type is a String here.
	 */
	public static void saveCpShare(String type, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("type", type);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(saveCpShare, params, callBack);
	}

	/**
	 * The recording path becomes a File under filePath; yyTime goes as herfsize, type is 4.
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

	/**
	 * Constants.userId goes under yy_userid with an underscore, where saveCpVoice uses yyUserid.
	 */
	public static void listPageCpVoiceInfo(String userid, String ywid, int currentPage, int showcount,
										   HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("yy_userid", Constants.userId);
		params.put("userid", userid);
		params.put("ywid", ywid);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageCpVoiceInfo, params, callBack);
	}

	/**
	 * Sent by get with roomNum in camel case, while the other room helpers use room_num or roomid.
	 */
	public static void saveRandomPair(String roomNum, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("roomNum", roomNum);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(saveRandomPair, params, callBack);
	}

	/**
	 * isSfpp is an int here but a String in saveCpAnswer.
	 */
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
		// Sent by get with Constants.userId only.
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
		// The comma-joined list goes under phoneList in camel case.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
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
		// Sent by get with caller paging.
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageKnownUserFans, params, callBack);
	}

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
		// With an id, only addressid carries data and every location field, typeitemid included,
		// is sent empty; without one, addressid is empty and the location comes from poiAddress
		// and the arguments, with province always empty. So an address with id "9" sends
		// addressid=9 and mapdictid="", while one with no id sends addressid="" and the caller's
		// mapdictid.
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
		// String.valueOf turns the float into text, so 3f is sent as "3.0" under imageList.
		params.put("imageList", String.valueOf(imagelist));
		params.put("type", fileType);
		params.put("fileKey", "");
		// A null or empty head image path is sent as an empty imagePath, otherwise the path text
		// goes as is; this check runs before the files loop.
		if(poiAddress.getHeadimgPath() != null && !poiAddress.getHeadimgPath().equals("")){
			params.put("imagePath", poiAddress.getHeadimgPath());
		}else{
			params.put("imagePath", "");
		}

		// Files are keyed by position, so two paths become file0 and file1; a null list throws
		// NullPointerException and an empty one adds none.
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
		// The deviceType entry is the literal 0, as everywhere else here; userId goes under
		// userid.
		HttpParams params = new HttpParams();
		params.put("userid", userId);
		params.put("currentPage", currentPage);
		params.put("showcount", showcount);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(listPageNotesCollectsV36, params, callBack);
	}


    /**
     * 查找用户订阅的一级footerid行星
     * @param userid
     */
    public static void home_pager(String userid, String city, int currentPage, HttpCallBack callBack) {
        // showcount is fixed at 6; sent by get to home_pager.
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
        // showcount is fixed at 12 here, twice home_pager's 6.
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
        // Posts to the match field with compareid under compare_id.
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
     * compareid goes under compareUserid here, not compare_id as in home_match; sent by get.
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
        // userid sent is Constants.userId; posts to home_news.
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

    public static void new_master(String userid, String addressid, int currentPage, int showcount, int deviceType, HttpCallBack callBack) {
        // Posts to home_master_new; userid comes from the caller.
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
        // Same keys as new_master, to home_master_expert.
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
        // Same keys as new_master, to home_master_all.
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
        // Posts to home_news, the same address homeregister uses.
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
        // Sends only footmarkAddressList, with no user id or deviceType.
        HttpParams params = new HttpParams();
        params.put("footmarkAddressList", list);
        kjHttp.cleanCache();
        kjHttp.post(photo_onserver, params, callBack);
    }
    public static void home_xx(String userid, String addressid, int sex, int currentPage, int showcount, HttpCallBack callBack) {
        // Constants.userId is the user; sex is an int; sent by get.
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
        // The ids string is sent under userid; sent by get.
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
        // This one-argument overload uses getPoiSignDetailV32, not the private getPoiSignDetail
        // address the two-argument one uses.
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
        // Only the user and deviceType are sent, by get.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(num_star, params, callBack);
    }
    //热门

    public static void hot_pp(int currentPage, HttpCallBack callBack) {
        // Page size fixed at 20; sent by get.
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
        // Page size fixed at 6, like the other star list helpers below.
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
        // Same shape as getdynamicsign, to dynamic_list.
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
        // Same shape, to xx_list.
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
        // status is 0 here and 1 in lllist2; ll_list and ll2_list hold the same address text, so
        // status is the only difference between the two requests.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("currentPage", currentPage);
        params.put("showcount", 6);
        params.put("status", 0);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(ll_list, params, callBack);
    }

    /**
     * status 1; otherwise identical to lllist.
     */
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
        // Sent by get to starxx, which holds the same path text as home_xx.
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
        // Page size 6; sent by get to staryz.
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
        // Sends an empty HttpParams, with no user id or deviceType.
        HttpParams params = new HttpParams();
        kjHttp.cleanCache();
        kjHttp.get(search_we, params, callBack);
    }

    /**
     * currentPage is fixed at 1 and showcount at 6, so only the first 6 items are asked for.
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
        // Builds the same branch as savePoiSignAndPoiSignAddress but from a PoiAddress; the float
        // goes under imagelist with a lowercase l instead of imageList, and no imagePath is sent.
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
            params.put("province", "");
            params.put("city", poiAddress.getCity());
            params.put("address", poiAddress.getAddress());
            params.put("lat", poiAddress.getLat() + "");
            params.put("lng", poiAddress.getLng() + "");
            params.put("typeitemid", typeitemid);
        }
        params.put("beizhu", beizhu);
        params.put("deviceType", 0);
        params.put("imagelist", String.valueOf(imagelist));
        params.put("type", fileType);
        params.put("fileKey", "");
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
        // isDelete is the string "1" here, while deletedd sends the int 1; sent by get.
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
        // Posts address with isDelete as the int 1.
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
        // Sent by get to starcoms with an address.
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
        // Both the old address and updateAddress go as text, with lat and lng as Strings.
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
        // showcount is fixed at 30; sex is an int and school a String.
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
    public static void uprealhead(String typeFlag, String firstPhoto, String secondPhoto, String livePhoto, HttpCallBack callBack) {
        // type is "2" and typeFlag goes as given.
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("type", "2");
        params.put("typeFlag", typeFlag);
        if (firstPhoto != null && !firstPhoto.equals("") && !(firstPhoto.indexOf("http") != -1)) {
            params.put("image", new File(firstPhoto));
        }
        if (secondPhoto != null && !secondPhoto.equals("") && !(secondPhoto.indexOf("http") != -1)) {
            params.put("image", new File(secondPhoto));
        }
        if (livePhoto != null && !livePhoto.equals("") && !(livePhoto.indexOf("http") != -1)) {
            params.put("image", new File(livePhoto));
        }
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(realhead, params, callBack);
    }

    /**
     * 是否人工认证
     **/
    public static void isface(String uid, HttpCallBack callBack) {
        // Sent by get with the caller's id.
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
        // The image path becomes a File under file, with type "2".
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("type", "2");
        params.put("file", new File(imagepath));
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(face_recognition, params, callBack);
    }

    public static void face_test(HttpCallBack callBack){
        // Sends a get with no params to token, an address not built from HTTP.
        kjHttp.cleanCache();
        kjHttp.get(token,callBack);
    }

    /**
     * 是否旗语
     **/
    public static void isup(HttpCallBack callBack) {
        // status is the string "1".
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
        // The jsonid text goes under useridList with type "1".
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("useridList", jsonid);
        params.put("type", "1");
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(up_match, params, callBack);
    }
    /**
     * width and height go as ints, the path as a File under file.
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
     * fileid goes under fileId in camel case.
     */
    public static void Saveexpress(String  fileid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("fileId", fileid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.post(saveexpress, params, callBack);
    }


    /**
     * Sent by get for Constants.userId.
     */
    public static void getexpress(HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", Constants.userId);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(getexpress, params, callBack);
    }
    /**
     * The id string goes under the plural key fileIds.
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
        // The sign id goes under poiSignId.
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
        // Posts only the caller's user id.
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
        // Sent by get for the caller's user id.
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(history_friend_list,params,callBack);
    }

    /**
     * Same shape as history_friend, to get_friend_list.
     */
    public static void get_friend(String userid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(get_friend_list,params,callBack);
    }

    /**
     * The friend id goes under friendId.
     */
    public static void add_friend(String userid,String friendid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("friendId",friendid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(add_friend,params,callBack);
    }
    /**
     * Same keys as add_friend, to delete_friend.
     */
    public static void  delete_friend(String userid,String friendid,HttpCallBack callBack){
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("friendId",friendid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.post(delete_friend,params,callBack);
    }

    /**
     * The requester id goes under friendId; type is the caller's int.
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

    /**
     * Sent by get for the caller's user id.
     */
    public static void get_new_friend(String userid,HttpCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("userid", userid);
        params.put("deviceType", 0);
        kjHttp.cleanCache();
        kjHttp.get(new_friend, params, callBack);
    }

    /**
     * Sent by get with both ids.
     */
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
        // The user key is userId with a capital I, unlike the userid key most helpers use.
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
        // Also uses userId with a capital I; sent by get.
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
        // Sent by get with userid and visitid.
        HttpParams params=new HttpParams();
        params.put("userid",userid);
        params.put("visitid",visitid);
        params.put("deviceType",0);
        kjHttp.cleanCache();
        kjHttp.get(home_find,params,callBack);
    }

    /**
     * The only instance method here: it needs an HttpAPI object, built through the implicit public
     * constructor, and it sends nothing, only returning the filled HttpParams for the caller to
     * pass to kjHttp. deviceType comes from the argument rather than the literal 0.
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
