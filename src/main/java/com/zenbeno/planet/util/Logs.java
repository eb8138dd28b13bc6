package com.zenbeno.planet.util;

import android.util.Log;

/**
 * 简单日志，统一 tag。
 */
public class Logs {

    private static final String TAG = "Logs";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
