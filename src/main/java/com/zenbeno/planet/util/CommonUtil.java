package com.zenbeno.planet.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 尺寸换算、屏幕大小、键盘、日期格式等通用方法。
 */
public class CommonUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** 不需要 Context 的 dp 转 px，用系统的屏幕密度 */
    public static int convertDipToPx(int dip) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** 收起 view 弹出的软键盘 */
    public static void closeKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 当前时间按 pattern 格式化，如文件名 yyyyMMddHHmmss */
    public static String formatDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 去掉地址里的特殊字符，只留文字、数字、空白和 '-' */
    public static String replaceSpecial(String str) {
        if (str == null) {
            return null;
        }
        return str.replaceAll("[^\\p{L}\\p{N}\\s\\-]", "").trim();
    }

    /** 视频地址对应的封面图地址：扩展名换成 .jpg */
    public static String video2img(String videoPath) {
        int dot = videoPath.lastIndexOf('.');
        int slash = videoPath.lastIndexOf('/');
        if (dot > slash) {
            return videoPath.substring(0, dot) + ".jpg";
        }
        return videoPath + ".jpg";
    }
}
