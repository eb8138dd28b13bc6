// Stand-in for the Rong IM SDK's picture-and-text message (not served by any registry).
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgTextMsg", flag = 3)
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;

    public RichContentMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title");
            content = json.optString("content");
            imgUrl = json.has("imageUri") ? json.optString("imageUri") : null;
        } catch (JSONException e) {
            title = null;
        }
    }

    @Override
    public byte[] encode() {
        return encodeJson("title", title, "content", content, "imageUri", imgUrl);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgUrl);
    }
}
