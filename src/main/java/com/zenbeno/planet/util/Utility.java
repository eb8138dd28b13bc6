package com.zenbeno.planet.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 常用工具：网络状态、图片缩略图地址、咖豆、评论时间、校验等。
 */
public class Utility {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String RANDOM_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";

    /** 是否有可用的网络连接 */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 头像缩略图地址：原图地址加缩略参数 */
    public static String getHeadThImage(String path) {
        return thumb(path, "head");
    }

    /** 大图缩略图地址 */
    public static String getBigThImage(String path) {
        return thumb(path, "big");
    }

    private static String thumb(String path, String size) {
        if (path == null || path.length() == 0) {
            return path;
        }
        return path + (path.contains("?") ? "&" : "?") + "thumb=" + size;
    }

    /** 咖豆数量显示，如 "120咖豆" */
    public static String getKDSum(int sum) {
        return sum + "咖豆";
    }

    /** 评论时间（yyyy-MM-dd HH:mm:ss）转成"刚刚 / 几分钟前 / 几小时前 ..."，解析不了时原样返回 */
    public static String getCommentTime(String time) {
        try {
            Date date = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(time);
            return distance(date.getTime());
        } catch (ParseException e) {
            return time;
        }
    }

    /** 毫秒时间到现在的距离 */
    public static String DateDistance2now(long time) {
        return distance(time);
    }

    private static String distance(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 2 * day) {
            return "昨天";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return CommonUtil.formatDate(new Date(time), "yyyy-MM-dd");
    }

    /** Date 转 yyyy-MM-dd HH:mm:ss */
    public static String ConverToString(Date date) {
        return CommonUtil.formatDate(date, DATE_PATTERN);
    }

    /** 指定长度的字母数字随机串（本地图形验证码） */
    public static String getStringRandom(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** 大陆手机号：1 开头 11 位 */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static boolean isEmail(String email) {
        return email != null
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /** 触摸点是否落在 view 的屏幕区域内 */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(ev.getRawX() < x || ev.getRawX() > x + view.getWidth()
                || ev.getRawY() < y || ev.getRawY() > y + view.getHeight());
    }
}
