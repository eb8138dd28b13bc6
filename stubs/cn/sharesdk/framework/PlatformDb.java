// Stand-in for ShareSDK's PlatformDb (not served by any registry): what a platform knows of its
// signed-in user.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final HashMap<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserGender() {
        return data.get("gender");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    void putAll(Map<String, String> values) {
        data.putAll(values);
    }

    void clear() {
        data.clear();
    }
}
