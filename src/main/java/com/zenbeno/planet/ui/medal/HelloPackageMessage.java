/*
 * Carries a greeting message for the Rong IM library, registered under the tag in @MessageTag,
 * with one text field. encode writes it into a UTF-8 JSON object under greetString, and the
 * byte-array constructor reads it back, leaving the field null if the key is absent. writeToParcel
 * and the Parcel constructor carry the same single string across Android parcels.
 */
package com.zenbeno.planet.ui.medal;

import android.os.Parcel;
import android.util.Log;

import com.zenbeno.planet.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * greeting message
 */
@MessageTag(value = "app:ip_chat_say_hello", flag = 3)
public class HelloPackageMessage extends MessageContent {

    private String greetString;

    /**
     * A null greetString produces the bytes of an empty JSON object, because JSONObject.put with a
     * null value removes the key.
     */
    @Override
    public byte[] encode() {

        byte[] result = null;

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("greetString", getGreetString());
        } catch (JSONException e) {
            LogUtils.e("JSONException", e.getMessage());
        }

        try {
            result = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    public HelloPackageMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Malformed JSON is logged at debug level and leaves greetString null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("greetString")) {
                this.setGreetString(jsonObj.optString("greetString"));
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
     * Writes only greetString, which matches the single read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getGreetString());

    }

    public static final Creator<HelloPackageMessage> CREATOR = new Creator<HelloPackageMessage>() {
        @Override
        public HelloPackageMessage createFromParcel(Parcel source) {
            return new HelloPackageMessage(source);
        }

        @Override
        public HelloPackageMessage[] newArray(int size) {
            return new HelloPackageMessage[size];
        }
    };

    public HelloPackageMessage(Parcel in) {
        setGreetString(ParcelUtils.readFromParcel(in));
    }

    /**
     * Assigns the field directly instead of calling setGreetString; the result is the same,
     * because the setter only stores the value.
     */
    public HelloPackageMessage(String content) {
        this.greetString = content;
    }


    public String getGreetString() {
        return greetString;
    }

    public void setGreetString(String greetString) {
        this.greetString = greetString;
    }

}
