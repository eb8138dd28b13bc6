// Stand-in for the Rong IM SDK's image message (not served by any registry), as received: a
// thumbnail and the image's address (no local file on the receiving side).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri remoteUri;

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            thumUri = uri(json, "thumUri");
            remoteUri = uri(json, "imageUri");
        } catch (JSONException e) {
            remoteUri = null;
        }
    }

    private static Uri uri(JSONObject json, String key) {
        return json.has(key) ? Uri.parse(json.optString(key)) : null;
    }

    @Override
    public byte[] encode() {
        return encodeJson("thumUri", thumUri == null ? null : thumUri.toString(),
                "imageUri", remoteUri == null ? null : remoteUri.toString());
    }

    public Uri getThumUri() {
        return thumUri;
    }

    /** Null: a received image has no local file. */
    public Uri getLocalUri() {
        return null;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
        ParcelUtils.writeToParcel(dest, (String) null);
        ParcelUtils.writeToParcel(dest, remoteUri == null ? null : remoteUri.toString());
    }
}
