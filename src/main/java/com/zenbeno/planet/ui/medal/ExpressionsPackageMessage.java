/*
 * Carries a sticker message for the Rong IM library, registered under the tag in @MessageTag, with
 * a URL, an id, a width and a height. encode writes the four values into a UTF-8 JSON object, and
 * the byte-array constructor reads them back, taking only the keys present. writeToParcel and the
 * Parcel constructor carry the same four values across Android parcels, and CREATOR hands parceled
 * data to that constructor. obtain builds a message directly from values.
 */
package com.zenbeno.planet.ui.medal;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sticker package
 */
@MessageTag(value = "app:ip_chat_expressions", flag = 3)
public class ExpressionsPackageMessage extends MessageContent {

    private String expressUrl;
    private int expressWidth;
    private int expressHeight;
    private String expressId;

    /**
     * A put failure is logged and skipped, so the keys added before it are still encoded. A null
     * URL or id is left out of the JSON, because JSONObject.put with a null value removes the key,
     * and decoding then leaves that field null.
     */
    @Override
    public byte[] encode() {

        byte[] result = null;

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("expressUrl", getExpressUrl());
            jsonObj.put("expressId", getExpressId());
            jsonObj.put("expressWidth", getExpressWidth());
            jsonObj.put("expressHeight", getExpressHeight());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            // Every Java platform must support UTF-8, so the null result kept on the catch path is
            // not reached in practice.
            result = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Each key is read only when present, so an absent key leaves its field at null or 0. optInt
     * returns 0 for a value it cannot convert to a number.
     */
    public ExpressionsPackageMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // If the text is not a JSON object, the JSONException is logged at debug level and
            // every field keeps its default.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("expressUrl")) {
                this.setExpressUrl(jsonObj.optString("expressUrl"));
            }

            if (jsonObj.has("expressId")) {
                this.setExpressId(jsonObj.optString("expressId"));
            }

            if (jsonObj.has("expressWidth")) {
                this.setExpressWidth(jsonObj.optInt("expressWidth"));
            }

            if(jsonObj.has("expressHeight")){
                this.setExpressHeight(jsonObj.optInt("expressHeight"));
            }

        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in a fixed order (url, id, width, height) that the Parcel constructor
     * reads back in the same order. Adding or reordering a field means changing both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExpressUrl());
        ParcelUtils.writeToParcel(dest, getExpressId());
        ParcelUtils.writeToParcel(dest, getExpressWidth());
        ParcelUtils.writeToParcel(dest, getExpressHeight());

    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ExpressionsPackageMessage> CREATOR = new Creator<ExpressionsPackageMessage>() {
        @Override
        public ExpressionsPackageMessage createFromParcel(Parcel source) {
            return new ExpressionsPackageMessage(source);
        }

        @Override
        public ExpressionsPackageMessage[] newArray(int size) {
            return new ExpressionsPackageMessage[size];
        }
    };

    public ExpressionsPackageMessage(Parcel in) {
        setExpressUrl(ParcelUtils.readFromParcel(in));
        setExpressId(ParcelUtils.readFromParcel(in));
        setExpressWidth(ParcelUtils.readIntFromParcel(in));
        setExpressHeight(ParcelUtils.readIntFromParcel(in));

    }

    /**
     * Sets the fields directly without going through JSON, so the values are not checked here.
     */
    public static ExpressionsPackageMessage obtain(String expressUrl, String expressId, int expressWidth, int expressHeight) {
        ExpressionsPackageMessage model = new ExpressionsPackageMessage();
        model.setExpressUrl(expressUrl);
        model.setExpressId(expressId);
        model.setExpressWidth(expressWidth);
        model.setExpressHeight(expressHeight);
        return model;
    }

    /**
     * Used by obtain; fields start at null and 0 until the setters run.
     */
    public ExpressionsPackageMessage() {

    }


    public String getExpressUrl() {
        return expressUrl;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }

    public int getExpressWidth() {
        return expressWidth;
    }

    public void setExpressWidth(int expressWidth) {
        this.expressWidth = expressWidth;
    }

    public int getExpressHeight() {
        return expressHeight;
    }

    public void setExpressHeight(int expressHeight) {
        this.expressHeight = expressHeight;
    }


    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }
}
