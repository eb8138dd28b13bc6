package com.zenbeno.planet.ui.medal;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * 请求查看真实头像的消息，没有内容，由 FaceItemProvider 画出。
 */
@MessageTag(value = "app:ip_chat_face", flag = 3)
public class FaceMessage extends MessageContent {

    public FaceMessage() {
    }

    public FaceMessage(byte[] data) {
    }

    public FaceMessage(Parcel in) {
    }

    @Override
    public byte[] encode() {
        try {
            return "{}".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<FaceMessage> CREATOR = new Creator<FaceMessage>() {
        @Override
        public FaceMessage createFromParcel(Parcel source) {
            return new FaceMessage(source);
        }

        @Override
        public FaceMessage[] newArray(int size) {
            return new FaceMessage[size];
        }
    };
}
