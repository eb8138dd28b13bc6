// Stand-in for the Rong IM SDK (not served by any registry): a message's content. Each kind names
// itself with @MessageTag, encodes to bytes for the server and has a (byte[]) constructor that
// decodes them.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    /** The sender's info when the sender attached it (RongIM.setMessageAttachedUserInfo). */
    private UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
