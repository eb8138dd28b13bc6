package com.zenbeno.planet.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserConfig;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.entity.poi.PoiAddress;

/**
 * 全局常量与当前登录用户的状态；用户缓存和时间戳存放在 SharedPreferenceUtil 的配置文件里。
 */
public class Constants {

    /** 短信验证 SDK 的 key / secret */
    public static final String APPKEY = "";
    public static final String APPSECRET = "";

    /** 本地目录：/lvka 及 LoadingActivity.setPath 建的子目录 */
    public static final String LKFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lvka";
    public static final String LKImageFile = LKFile + "/image";
    /** 拍照、裁剪的临时图片目录 */
    public static final String path = LKFile + "/imageCache";

    /** 举报页 intent 里业务 id 的 key */
    public static final String KEY_YW_ID = "ywid";

    /** 签到上传的文件类型：2 照片（0 文字，1 语音，3 视频） */
    public static final int POI_FILE_TYPE_IMG = 2;
    /** 新建地点模式 */
    public static final int POI_CREATE_ADDRESS = 1;
    /** 当前是新建地点还是签到，0 为签到 */
    public static int POI_TYPE_CREATE_OR_SIGN = 0;

    // 当前用户
    public static String userId = "";
    public static String nickName = "";
    public static String userHeanPath = "";
    /** 会员状态，1 和 3 为会员 */
    public static int ISVIP = 0;
    public static int friendCount = 0;

    // 当前位置 / 选中的城市
    public static String COUNTRY = "中国";
    public static String PROVINCE = "";
    public static String CITY = "";
    public static CityModel CurrentCity;
    public static CityModel ExerciseCity;
    public static PoiAddress address;

    /** TopicActivity 打开的图片 */
    public static Uri IMG_PATH;

    // 融云
    public static String otherid;
    public static int RongMessgae = 0;
    public static boolean IS_FRONT = false;

    private static final String KEY_CACHE_ID = "cache_user_id";
    private static final String KEY_CACHE_NICKNAME = "cache_user_nickname";
    private static final String KEY_CACHE_HEAD = "cache_user_headimg";
    private static final String KEY_CACHE_USERNAME = "cache_user_username";
    private static final String KEY_CACHE_PSW = "cache_user_psw";
    private static final String KEY_HP_TIME = "hp_time";
    private static final String KEY_GREET_TIME = "greet_time_";

    /**
     * 登录/注册成功后保存用户：userid、username（启动页据此自动登录）和头像路径。
     */
    public static void setUser(UserConfig config, Context context) {
        userId = config.getUserid();
        userHeanPath = HttpAPI.IMAGE + config.getHeadpath();
        SharedPreferenceUtil.setParam(context, "userid", config.getUserid());
        SharedPreferenceUtil.setParam(context, "username", config.getUsername());
        SharedPreferenceUtil.setParam(context, "userHeanPath", config.getHeadpath());
    }

    /** 缓存用户的 id、昵称和头像 */
    public static void cacheUserInfo(Context context, User user) {
        SharedPreferenceUtil.setParam(context, KEY_CACHE_ID, user.getId());
        SharedPreferenceUtil.setParam(context, KEY_CACHE_NICKNAME, user.getNickname());
        SharedPreferenceUtil.setParam(context, KEY_CACHE_HEAD, user.getHeadimgPath());
    }

    public static User getCachedUserInfo(Context context) {
        User user = new User();
        user.setId((String) SharedPreferenceUtil.getParam(context, KEY_CACHE_ID, ""));
        user.setNickname((String) SharedPreferenceUtil.getParam(context, KEY_CACHE_NICKNAME, ""));
        user.setHeadimgPath((String) SharedPreferenceUtil.getParam(context, KEY_CACHE_HEAD, ""));
        return user;
    }

    /** 缓存登录账号和密码，登录页回填 */
    public static void cacheUserPsw(Context context, User user) {
        SharedPreferenceUtil.setParam(context, KEY_CACHE_USERNAME, user.getUsername());
        SharedPreferenceUtil.setParam(context, KEY_CACHE_PSW, user.getPassword());
    }

    public static User getCachedUserPsw(Context context) {
        User user = new User();
        user.setUsername((String) SharedPreferenceUtil.getParam(context, KEY_CACHE_USERNAME, ""));
        user.setPassword((String) SharedPreferenceUtil.getParam(context, KEY_CACHE_PSW, ""));
        return user;
    }

    /** 去商店好评的时间，0 表示没有 */
    public static void cacheHpTime(Context context, long time) {
        SharedPreferenceUtil.setParam(context, KEY_HP_TIME, time);
    }

    public static long getHpTime(Context context) {
        return (Long) SharedPreferenceUtil.getParam(context, KEY_HP_TIME, 0L);
    }

    /** 对某个用户最近一次打招呼的时间，0 表示没有 */
    public static void cacheGreetTime(Context context, long time, String userid) {
        SharedPreferenceUtil.setParam(context, KEY_GREET_TIME + userid, time);
    }

    public static long getGreetTime(Context context, String userid) {
        return (Long) SharedPreferenceUtil.getParam(context, KEY_GREET_TIME + userid, 0L);
    }
}
