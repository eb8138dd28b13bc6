// Stand-in for the Rong IM SDK's location message (not served by any registry): a point and its
// place name.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:LBSMsg", flag = 3)
public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;

    public LocationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            lat = json.optDouble("latitude");
            lng = json.optDouble("longitude");
            poi = json.optString("poi");
        } catch (JSONException e) {
            poi = null;
        }
    }

    @Override
    public byte[] encode() {
        return encodeJson("latitude", lat, "longitude", lng, "poi", poi);
    }

    public String getPoi() {
        return poi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, String.valueOf(lat));
        ParcelUtils.writeToParcel(dest, String.valueOf(lng));
        ParcelUtils.writeToParcel(dest, poi);
    }
}
