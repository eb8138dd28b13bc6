// Plain stand-in for the JPush push SDK (not served by any registry): no push server is reached.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Sets this device's alias and tags (null leaves them as they are). Kept in the app's
     * SharedPreferences "jpush" (keys "alias", "tags") as the push server would hold them.
     */
    public static void setAliasAndTags(Context context, String alias, java.util.Set<String> tags, TagAliasCallback callback) {
        android.content.SharedPreferences.Editor e = context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit();
        if (alias != null) {
            e.putString("alias", alias);
        }
        if (tags != null) {
            e.putStringSet("tags", tags);
        }
        e.apply();
        if (callback != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    public static void stopPush(Context context) {
    }
}
