package com.zenbeno.planet.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 调试日志：e 可带多个值，file 把日志追加到 /lvka/log.txt。
 */
public class LogUtils {

    private static final String TAG = "planet";

    /** tag 和之后的值用空格连起来 */
    public static void e(String tag, Object... values) {
        Log.e(TAG, join(tag, values));
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** 追加一行 "时间 name: content" 到 Constants.LKFile/log.txt */
    public static void file(String name, String content) {
        String time = CommonUtil.formatDate("yyyy-MM-dd HH:mm:ss");
        File dir = new File(Constants.LKFile);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(dir, "log.txt"), true);
            writer.write(time + " " + name + ": " + content + "\n");
        } catch (IOException e) {
            Log.e(TAG, "log file", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
        Log.e(TAG, name + ": " + content);
    }

    private static String join(String tag, Object... values) {
        StringBuilder sb = new StringBuilder(String.valueOf(tag));
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
