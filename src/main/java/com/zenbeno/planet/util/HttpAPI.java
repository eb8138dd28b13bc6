package com.zenbeno.planet.util;

import org.kymjs.kjframe.KJHttp;

/**
 * Holds only static fields, so every value here is shared by the whole process and no instance is
 * needed to read or change one.
 */
public class HttpAPI {

    /**
     * A final String set from a literal is a compile-time constant, so javac copies its value into
     * each class that reads it; a new value reaches those classes only after they are recompiled.
     * It has scheme, host and port but no trailing slash, so a path joined to it must start with
     * "/", as in IMAGE + "/a.jpg".
     */
    public static final String IMAGE = "http://203.0.113.10:8899";

    /**
     * As a blank static final, this must be assigned exactly once during class initialization,
     * before any read. Its type is Object, so a caller that needs a String or another type has to
     * cast it first.
     */
    public static final Object HTTP;

    /**
     * Not final and public, so any class can replace this one shared client, and every later
     * request goes through the new instance. It reads as null until something assigns it, so a
     * call made before setup throws NullPointerException.
     */
    public static KJHttp kjHttp;

    /**
     * Private with no initializer: it reads as null until this class assigns it, and no other
     * class can read or change it.
     */
    private static String UTF8;

    /**
     * 获取注册信息
     */
    private static String GET_REGIST_INFO;

    /**
     * 检验手机号和验证码
     */
    private static String checkUserAndCode;


    /**
     * 验证码注册(手机号码 密码 验证码) REGIST
     */
    private static String REGIST;

    /**
     * 验证码登录（LOGIN）
     */
    private static String LOGIN;

    /**
     * 获取验证码(手机号码)
     */
    private static String GET_VERIFICATION;

    /**
     * 找回密码修改密码（手机号码  密码  验证码)
     */
    private static String RESET_PWD;

    /**
     * 获取当前可用的轮播图列表
     */
    private static String GETBANNERLIST;

    /**
     * 分页展示文章信息
     */
    private static String LISTPAGEARTICLEINFO;
    /**
     * 分页展示文章信息
     */
    private static String LISTPAGEARTICLEINFOFORGOOD;

    /**
     * 分页获取足迹列表
     */
    private static String LISTPAGEFOOTMARK;

    /**
     * 获取足迹详情
     */
    private static String GETFOOTMARKDETAIL;

    /**
     * 给足迹点赞
     */
    private static String SAVEARTICLEZANSFORFOOTMARK;

    /**
     * 给足迹评论
     */
    private static String SAVEARTICLECOMMENTFORFOOTMARK;

    /**
     * 给足迹打赏
     */
    private static String SAVEARTICLEREWARDSFORFOOTMARK;

    /**
     * 获取文章详情
     */
    private static String GETARTICLEDETAIL;

    /**
     * 保存文章
     */
    private static String SAVEARTICLE;

    /**
     * 发表文章
     */
    private static String TOPUBLISHARTICLE;

    /**
     * 单个文章图文内容保存
     */
    private static String SAVEARTICLEITEMTEXT;

    /**
     * 单个文章图文内容中的图片保存
     */
    private static String SAVEARTICLEITEMTIMG;


    /**
     * 修改文章图文内容等信息
     */
    private static String UPDATEARTICLE;

    /**
     * 保存系统发表的文章
     */
    public static String SAVEARTICLESYS;


    /**
     * 获取用户去过的地方 （页面展示）
     */
    private static String GETTRAVELLEDPLACES;


    /**
     * 删除文章
     */
    private static String DELETEARTICLE;

    /**
     * 获取用户旅客豆信息
     */
    private static String GETLARGESSBEANS;


    /**
     * 设置用户赠送旅客豆的上限 设置领取的最大金额
     */
    private static String SETLARGESSBEANS;

    /**
     * 获取用户留脚印的记录列表（走了多少路）
     */
    private static String LISTPAGEFOOTMARKFORZP;

    /**
     * 用户点赞
     */
    private static String SAVEUSERZANS;


    /**
     * 获取某个地址周边的足迹
     */
    private static String LISTPAGEFOOTMARKSIGNBYADDRESS;

    /**
     * 保存足迹标记
     */
    private static String saveFootmarkSignADDRESS;

    /**
     * Private, so only code inside this class can set or read this; until then it is null.
     */
    private static String LISTPAGEFOOTMARKSIGNBYPRO;

    /**
     * 保存足迹标记
     */
    private static String saveFootmarkSign;

    /**
     * 删除足迹标记中的一次标记
     */
    private static String DELFOOTMARKSIGN;

    /**
     * 获取签到地址信息（获取积分的）
     */
    private static String TOSIGNPAGE;


    /**
     * 删除文章插入点
     */
    private static String DELETEARTICLEITEM;

    /**
     * 文章阅读量展示
     */
    private static String LISTPAGEARTICLEVIEWSINFO;

    /**
     * 文章赞数量展示
     */
    private static String LISTPAGEARTICLEZANSINFO;

    /**
     * 保存文章评论
     */

    private static String SAVEARTICLECOMMENT;

    /**
     * 用户查询获取文章评论列表
     */
    private static String GETARTICLECOMMENTLIST;

    /**
     * 用户删除自己的评论
     */
    private static String DELETEARTICLECOMMENT;


    /**
     * 给文章点赞
     */
    private static String SAVEARTICLEZANS;


    /**
     * 保存文章收藏
     */
    private static String SAVEARTICLEINUSERCOLLECTS;

    /**
     * 保存用户介绍的粉丝信息
     */
    private static String SAVEUSERFANS;

    /**
     * 用户往来信息（访客信息）
     */
    private static String LISTPAGEUSERVISITORINFO;

    /**
     * （个人访问记录）（个人足迹）
     */
    private static String TOPERSONALPAGE;

    /**
     * 查询收藏（移动端专用）
     */
    private static String FINDKEEP;
    /**
     * 搜用户（根据用户登录名或者昵称）
     */
    private static String SEARCHUSER;

    /**
     * 获取粉丝列表(页面展示）
     */
    private static String FANSLIST;


    /**
     * 获取关注列表(页面展示）
     */
    private static String ATTENTIONLIST;

    /*
     * 获取用户信息
	 */
    private static String GETPERSONMSG;

    /*
     * 保存用户信息
	 */
    private static String CHANGEPERSONINFO;


    /**
     * 修改手机号
     */
    private static String CHANGEPHONE;


    /**
     * 提交审核
     */
    private static String AUTHENTICATE;


    /**
     * 获取认证状态（是否已认证）
     */
    private static String GETAUTHSATE;

    /**
     * 获取收益列表
     */
    private static String LISTPAGEUCENTERAWARD;

    /**
     * 用户反馈
     */
    private static String FEEDBACK;

    /**
     * 旅客豆列表
     */
    private static String BEANLIST;

    /**
     * 获取用户余额明细
     */
    private static String LISTPAGEUCENTERREWARD;

    /**
     * 去钱包页面
     */
    private static String TOWALLETPAGE;

    /**
     * 去领取旅客豆的页面
     */
    private static String TOGETBEANSPAGE;


    /**
     * 去用户签到页面
     */
    private static String TOUSERRECORDQD;

    /**
     * 保存用户签到记录
     */
    private static String SAVEUSERRECORDQD;

    /**
     * 点击立即签到（签到页面显示立即签到，再次签到置灰时进行的签到）
     */
    private static String SAVEUSERRECORDQDAGAIN;

    /**
     * 会员中心
     */
    private static String TOASSOCIATORPAGE;


    /**
     * 会员等级页面
     */
    private static String TOGRADEPAGE;


    /**
     * 获取足迹相关信息（包括评论数、打赏数、点赞数、打赏额）没有用户信息的
     */
    private static String GETTRADEMSG;


    /**
     * 分页获取与中心无关的旅行信息（显示足迹或者文章）
     */
    private static String GETCENTERTREAVELMSG;


    /**
     * 删除文章或足迹
     */
    private static String DELETEARTICLEORFOOTMARK;


    /**
     * 删除足迹标签
     */
    private static String deletePoiSign;

    /**
     * 获取手机充值的具体参数
     */
    private static String GETMOBILEPAYPARAM;

    /**
     * 后台确认用户购买的回调结果
     */
    private static String BUYCALLBACKHANDLE;

    /**
     * 获取用户所拥有的旅客豆（余额 过期的  现有的）
     */
    private static String ALLHAVEBEANS;

    /**
     * 获取会员赠送记录列表
     */
    private static String GRADERECORD;


    /**
     * VIP记录足迹第一次
     */
    public static String URL_VIP_CAN_LIGHT;

    /**
     * VIP点亮足迹的保存
     */
    public static String URL_VIP_SAVE_LIGHT_FOOT;

    /**
     * POI表存入地址信息
     */
    public static String URL_POI_SAVE_ADDRESS;

    /**
     * Public and not final, like the other URL_ fields: any class may overwrite it at run time,
     * and every reader sees the latest value. It is null until assigned.
     */
    public static String URL_POI_GET_INTREST_TAG;


    /**
     * 获取地址列表
     */
    public static String URL_POI_GET_ADDRESS_LIST;

    /**
     * 获取热门地址列表
     */
    public static String URL_POI_GET_HOT_ADDRESS;

    /**
     * 获取兴趣标签
     */
    public static String URL_POI_GET_TAG_BY_ADDRESS_ID;

    /**
     * 保存足迹标签足迹相关信息
     */
    public static String URL_POI_SAVE_TAG;


    /**
     * 普通用户签到
     */
    public static String URL_POI_SAVE_SIGN_IN;

    /**
     * 通过地址1返回地址2 和经纬度(返回高德地图)（地址文字版）（天安门广场 -> 北京市）
     */
    public static String receiveFootmarkAddress;

    /**
     * 通过地址1返回地址2 和经纬度(返回高德地图)（天安门广场 -> 东城区）
     */
    public static String getLogAndLatByCountry;

    /**
     * 寄件和结算公用的接口(发送快递和付款)
     */
    public static String hpSendKdAndJf;

    /**
     * The private fields from here on, like those above, are reachable only inside this class, and
     * each stays null until this class sets it.
     */
    private static String LOGOUT;//注销登录

    private static String APPUPDATE;//app检测更新
    private static String MEDAL; // 获取用户勋章
    private static String SAVEUSERMEDAL;// 保存用户勋章
    private static String PUSHMESSAGE;

    private static String USERSIMPLE;// 正常用户信息

    private static String getMapSqOrBl;// 覆盖物信息

    private static String USERTOKEN; // 我的token

    private static String ThirdLoginCheckStatue;// 第三方登录验证
    private static String registByThirdSave;

    private static String thirdLoginCheckPhone;// 第三方登录验证
    private static String registByThirdSimpleSave;// 第三方注册
    private static String loginByThird;// 第三方免注册登录

    private static String listPagePoiSignViewsInfo;
    private static String listPageSignInfoV32;// 获取签到列表首页
    private static String listPageSignInfoV31;// 获取签到列表好友

    private static String listPagePoiSignZansInfo;// 获取点赞人的信息
    private static String listPageSignInfo;// 获取地址详情
    private static String listPagePoiSignRewards;// 获取打赏人的信息
    private static String savePoiSignRewards;// 给签到打赏
    private static String savePoiSignZans;// 给签到点赞
    private static String saveSignInUserCollects;// 保存收藏
    private static String getPoiSignDetail;// 获取签到地址以及地址下的签到信息详情
    private static String savePoiSignAndPoiSignAddress;// 保存签到信息

    private static String getPoiSignCommentList;// 获取签到下的回复列表
    private static String savePoiSignComment;// 回复
    private static String deletePoiSignComment;// 删除信息中的回复内容
    private static String listPagePoiGroupSqMemberInfo;// 获取社群成员
    private static String getPoiGroupSqMemberByNickName;// 模糊查询社群成员
    /**
     * 兴趣部落得成员列表
     */
    private static String listPagePoiGroupBlMemberInfo;
    private static String getPoiGroupBlMemberByNickName;
    private static String getGroupSqInfo;//获取社群信息
    private static String getGroupBlInfo;//获取兴趣部落信息
    private static String getUserAuthMedal;//获取用户信息：勋章，手机，邮箱等信息
    private static String saveUserAuthMedal;//保存用户认证信息
    private static String listPagePoiGroupBlInfoV31;//兴趣部落列表

    private static String listPageSignAndFootMarkForDt;// 首页，我的，好友签到信息列表
    /**
     * Private, so other classes cannot reach this one; they can only use the public
     * toPersonalPageDataV31 field below.
     */
    private static String toPersonalPageData;// 获取用户的信息
    /**
     * Private as well; the field that outside classes can use for a collected list is
     * listPageSignCollectsV31.
     */
    private static String listPageSignCollects;//首页，我的用户收藏的签到信息列表
    /**
     * Public, unlike toPersonalPageData above, so this is the field other classes read and may
     * reassign.
     */
    public static String toPersonalPageDataV31;// 获取用户的信息
    public static String listPageSignCollectsV31;// 获取用户收藏列表
    public static String listPageNotesCollectsV36;//收藏游记列表
    public static String listPageNotGzUser;// 获取新的关注用户列表
    public static String batchGzUserHandle;//关注用户
    public static String toBlOrSqPage;//加入的群组
    public static String getPoiSignDetailV32;//签到人详情

    /**
     * From here on the fields are public and not final. A field that has not been assigned reads
     * as null. Joining null into a String gives the text "null", so null + "?page=1" becomes
     * "null?page=1". A request built too early then gets that text as its address instead of
     * throwing.
     */
    public static String listPageContentInfo;//请获取五条首页数据
    public static String saveGreetContent;//保存留言
    public static String listPageUserSiGreetInfo;//获取指定签到下的留言列表
    public static String saveUserZansV32;
    public static String saveUserReward;
    public static String saveUserSiVoiceRewards;
    public static String saveUserSiVoiceZans;
    public static String saveUserLikeInfo;
    public static String listPageUserSiLikeInfo;//获取用户留念列表
    public static String modifyUserSiLikeByPro;// 修改留念信息
    public static String getMsgPushNum;// 获取各个模块的数量
    public static String batchUpdateMsgPush;
    public static String savePairInfo;// 保存交换TA的用户
    public static String savePairDate;
    public static String listPagePairInfoList;// 交换信息列表
    public static String listPagePairGroupInfo;// 交换团体列表
    public static String listPagePairGroupMemberInfo;// 获取交换成员列表
    public static String getPairGroupMemberByNickName;// 模糊查询交换成员
    public static String updatePairInfo;//修改
    public static String getPairGroupByYear;//获取交换团体
    public static String listPageFootMarkForV31;
    public static String listPageUserSiVoice;
    public static String listPageUserRewardInfo;
    public static String saveUserSiVoice;
    public static String listPageSignInfoV33;
    public static String listPageUserLikeInfo;
    public static String batchUserLikeHandle;
    public static String listPageUserLike;
    public static String getDictItemsByProperty;
    public static String saveAppReport;

    public static String saveTripRoute;
    public static String getTripRouteDetail;
    public static String savePoiSignAddressComment;
    public static String deletePoiSignAddressComment;
    public static String listPagePoiSignAddressComment;
    public static String toPersonalPageDataV33;
    public static String listPageRouteCollectsV33;
    public static String saveTripRouteZans;
    public static String listPageTripRouteZans;
    public static String saveTripRouteComments;
    public static String listPageTripRouteComment;
    public static String deleteTripRouteComment;
    public static String saveTripRouteInUserCollects;
    public static String listPageTripRouteCollects;
    public static String saveTripRouteRewards;
    public static String listPageTripRouteRewards;
    public static String deleteTripRoute;
    public static String saveAuentication;
    public static String listPageActivity;
    public static String getZones;
    public static String getActivityUserState;
    public static String getHdContentList;
    public static String getHdContent;
    public static String saveHdContent;
    public static String saveYwRewards;
    public static String saveYwZans;
    public static String saveHdGroup;
    public static String getDictItemList;
    public static String listPageHdContent;
    public static String listPageYwComments;
    public static String deleteYwComment;
    public static String saveYwComments;
    public static String listPageZans;
    public static String listPageRewards;
    public static String getNotesStyledicts;
    public static String saveNodesModel;
    public static String listPageNodeList;
    public static String deleteNotes;
    public static String getFontInfos;
    public static String getNotesInfo;
    public static String saveNotesInUserCollects;
    public static String listPageNotsInfo;
    public static String getPaperInfos;
    public static String getPaperInfosV2;
    public static String getGoodsDictsList;
    public static String saveGoodsUser;
    public static String listPageGoodsUserFansInfo;
    public static String getGoodsVOInfo;
    public static String listPageGoodsUserInfo;
    public static String excGoodsUser;
    public static String getGoodsDictInfo;
    public static String saleGoodsUser;
    public static String getNewBannerList;
    public static String searchAndInviteUser;
    public static String listPageKnownUserFans;
    public static String getGtAddressList;
    public static String saveGtAddress;
    public static String saveGtGoods;
    public static String listPageGtAddressInfo;
    public static String listPageGtGoodsInfo;
    public static String deleteGtGoods;
    public static String getGtAddressGroup;
    public static String listPageCpAnswerInfo;
    public static String saveCpAnswer;
    public static String saveIntoCpAnswer;
    public static String savePairCpAnswer;
    public static String searchCpAnswer;
    public static String exitCpAnswer;
    public static String saveCpShare;
    public static String saveCpVoice;
    public static String listPageCpVoiceInfo;
    public static String saveRandomPair;
    public static String updateIsSfppState;

    /**********************星星*******************************/
    public static String home_pager;
    /**
     * The fields in this group follow the same rules: public, changeable by any class, shared
     * process-wide, and null until assigned.
     */
    public static String home_circle;
    public static String home_news;
    public static String home_push;
    public static String home_master_new;

    public static String home_master_expert;
    public static String home_master_all;
    public static String photo_onserver;
    public static String get_onserver;
    public static String home_xx;

    public static String num_star;
    public static String pp_star;
    public static String dynamic_sign;
    public static String dynamic_list;
    public static String xx_list;
    public static String ll_list;
    public static String ll2_list;
    public static String search_we;
    public static String starxx;
    public static String staryz;
    public static String userphoto;
    public static String match;
    public static String match_screen;
    public static String deletebd;
    public static String deletedd;
    public static String starcoms;
    public static String updataplace;
    public static String star3d;
    public static String realhead;
    public static String jianca;
    /**
     * Public and mutable like its neighbours: any class in the process can read or replace this
     * value, and a replacement is seen by all later readers.
     */
    public static String token;
    public static String isface;
    public static String face_recognition;
    public static String isup;
    public static String up_match;
    public static String Addexpress;
    public static String getexpress;
    public static String deleteexpress;
    public static String saveexpress;
    public static String report_sign;
    public static String save_friend;
    public static String get_friend_list;
    public static String add_friend;
    public static String delete_friend;
    public static String request_friend;//添加好友
    public static String is_friend;
    public static String new_friend;
    public static String history_friend_list;
    public static String face_greet;
    public static String greet_list;
    public static String home_find;
    public static String home_report;
}
