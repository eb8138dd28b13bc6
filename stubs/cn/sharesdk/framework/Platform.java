// Stand-in for ShareSDK's Platform (third-party sign-in and sharing; not served by any registry).
// There is no platform app to hand over to: showUser answers with the user signed in on the
// platform (ShareSDK.setAccount), or a cancel when there is none; share and follow are reported
// complete. Every answer reaches the PlatformActionListener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_FOLLOWING_USER = 6;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether a user is signed in through this platform. */
    public boolean isValid() {
        return db.getUserId() != null;
    }

    public void removeAccount() {
        db.clear();
    }

    /** No platform client here: single sign-on or not, the same stand-in answers. */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Gets the signed-in user (account null) into getDb(); the listener gets it too. */
    public void showUser(String account) {
        main.post(() -> {
            HashMap<String, String> user = ShareSDK.account(name);
            if (user == null) {
                if (listener != null) {
                    listener.onCancel(this, ACTION_USER_INFOR);
                }
                return;
            }
            db.putAll(user);
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>(user));
            }
        });
    }

    public void share(ShareParams params) {
        main.post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    public void followFriend(String account) {
        main.post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_FOLLOWING_USER, new HashMap<>());
            }
        });
    }

    /**
     * What to share; each platform's ShareParams extends it. Nothing is handed to a platform here, so
     * only the two fields the app sets directly are kept.
     */
    public static class ShareParams {
        public String title;
        public int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setTitleUrl(String titleUrl) {
        }
    }
}
