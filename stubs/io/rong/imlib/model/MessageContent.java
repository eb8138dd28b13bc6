// Stand-in for the Rong IM SDK (not served by any registry): a message's content. Each kind names
// itself with @MessageTag, encodes to bytes for the server and has a (byte[]) constructor that
// decodes them.
package io.rong.imlib.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class MessageContent implements Parcelable {
    /** The sender's info when the sender attached it (RongIM.setMessageAttachedUserInfo). */
    private UserInfo userInfo;

    public abstract byte[] encode();

    /** The names and values (name, value, ...; nulls left out) as a JSON object in UTF-8 bytes. */
    protected static byte[] encodeJson(Object... nameValue) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < nameValue.length; i += 2) {
                json.put((String) nameValue[i], nameValue[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
