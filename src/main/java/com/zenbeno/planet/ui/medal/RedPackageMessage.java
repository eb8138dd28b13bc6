/*
 * Carries three integers, the sender's user type, the chat target's user type and a match rate, as
 * a custom chat message under the tag "app:ip_chat_private". encode turns them into a UTF-8 JSON
 * object and the byte-array constructor reads that JSON back. writeToParcel and the Parcel
 * constructor, reached through CREATOR, move the same three values between Android components.
 * Both round trips depend on the two sides agreeing on keys or on order.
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

@MessageTag(value = "app:ip_chat_private", flag= 3)
public class RedPackageMessage extends MessageContent {
    /**
     * 用户类型userType	数字
     * 私聊对象类型targetUserType	数字
     * 势力匹配值matchRate	数字
     */
    private int userType;
    private int targetUserType;
    private int matchRate;

    /**
     * Android rebuilds parcelled messages through this static CREATOR, which hands each Parcel to
     * the Parcel constructor.
     */
    public static final Creator<RedPackageMessage> CREATOR = new Creator<RedPackageMessage>() {

        @Override
        public RedPackageMessage createFromParcel(Parcel source) {
            return new RedPackageMessage(source);
        }

        @Override
        public RedPackageMessage[] newArray(int size) {
            return new RedPackageMessage[size];
        }
    };

    @Override
    public byte[] encode() {

        // Keys written here must match the ones the byte-array constructor checks, because values
        // are matched by name and not by position.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("userType", this.getUserType());
            jsonObj.put("targetUserType", this.getTargetUserType());
            jsonObj.put("matchRate", this.getMatchRate());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A key missing from the JSON leaves its field at 0, so {"matchRate":80} gives userType 0,
     * targetUserType 0 and matchRate 80.
     */
    public RedPackageMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("userType")) {
                this.setUserType(jsonObj.optInt("userType"));
            }
            if (jsonObj.has("targetUserType")) {
                this.setTargetUserType(jsonObj.optInt("targetUserType"));
            }
            if (jsonObj.has("matchRate")) {
                this.setMatchRate(jsonObj.optInt("matchRate"));
            }
        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }

    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel; swapping either side
     * would put values into the wrong fields.
     */
    public RedPackageMessage(Parcel in) {
        setUserType(ParcelUtils.readIntFromParcel(in));
        setTargetUserType(ParcelUtils.readIntFromParcel(in));
        setMatchRate(ParcelUtils.readIntFromParcel(in));
    }

    public RedPackageMessage(int userType, int targetUserType, int matchRate) {
        this.userType = userType;
        this.targetUserType = targetUserType;
        this.matchRate = matchRate;
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getUserType());
        ParcelUtils.writeToParcel(dest, getTargetUserType());
        ParcelUtils.writeToParcel(dest, getMatchRate());
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getTargetUserType() {
        return targetUserType;
    }

    public void setTargetUserType(int targetUserType) {
        this.targetUserType = targetUserType;
    }

    public int getMatchRate() {
        return matchRate;
    }

    public void setMatchRate(int matchRate) {
        this.matchRate = matchRate;
    }
}
