// Stand-in for the Rong IM SDK's voice message (not served by any registry): the recording's
// address and its length in seconds.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = 3)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public VoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            uri = json.has("uri") ? Uri.parse(json.optString("uri")) : null;
            duration = json.optInt("duration");
        } catch (JSONException e) {
            uri = null;
        }
    }

    @Override
    public byte[] encode() {
        return encodeJson("uri", uri == null ? null : uri.toString(), "duration", duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uri == null ? null : uri.toString());
        ParcelUtils.writeToParcel(dest, duration);
    }
}
