// Stand-in for ShareSDK's PlatformActionListener (third-party sign-in and sharing; not served by any registry).
package cn.sharesdk.framework;

import java.util.HashMap;

/** Told the outcome of a platform action, on the main thread. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
