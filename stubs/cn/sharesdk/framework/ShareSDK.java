// Stand-in for ShareSDK (third-party sign-in and sharing; not served by any registry). It keeps one
// Platform per name and, per platform, the user signed in on that platform's own app on this device:
// a run or test chooses it with setAccount; a platform without one cancels sign-in.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, HashMap<String, String>> accounts = new HashMap<>();

    /** The stand-in needs no app key: nothing to set up. */
    public static void initSDK(Context context) {
    }

    /** Nothing is held open. */
    public static void stopSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            switch (name) {
                case QQ.NAME: p = new QQ(); break;
                case QZone.NAME: p = new QZone(); break;
                case Wechat.NAME: p = new Wechat(); break;
                case WechatMoments.NAME: p = new WechatMoments(); break;
                case SinaWeibo.NAME: p = new SinaWeibo(); break;
                default: return null;
            }
            platforms.put(name, p);
        }
        return p;
    }

    /**
     * Chooses the user signed in on a platform (QQ.NAME, Wechat.NAME, SinaWeibo.NAME ...): the one
     * a sign-in through it answers with. A null userId signs the platform out.
     */
    public static synchronized void setAccount(String platformName, String userId, String nickname, String icon, String gender) {
        if (userId == null) {
            accounts.remove(platformName);
            return;
        }
        HashMap<String, String> user = new HashMap<>();
        user.put("userID", userId);
        user.put("nickname", nickname);
        user.put("icon", icon);
        user.put("gender", gender);
        accounts.put(platformName, user);
    }

    static synchronized HashMap<String, String> account(String platformName) {
        HashMap<String, String> user = accounts.get(platformName);
        return user == null ? null : new HashMap<>(user);
    }
}
