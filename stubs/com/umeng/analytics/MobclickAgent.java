// Plain stand-in for the Umeng analytics SDK: the served jar needs com.umeng.commonsdk, which no
// registry serves, so it can't run. Nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
