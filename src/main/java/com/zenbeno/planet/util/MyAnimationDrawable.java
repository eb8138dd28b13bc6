package com.zenbeno.planet.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐帧播放 animation-list：每次只加载当前一帧，开始时执行 onStart，最后一帧放完执行 onComplete
 */
public class MyAnimationDrawable {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView,
                                                 Runnable onStart, Runnable onComplete) {
        Context context = imageView.getContext();
        List<int[]> frames = new ArrayList<>();// {图片id, 时长ms}
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawable = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    int duration = parser.getAttributeIntValue(ANDROID_NS, "duration", 100);
                    frames.add(new int[]{drawable, duration});
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        if (onStart != null) {
            onStart.run();
        }
        playFrame(imageView, frames, 0, onComplete);
    }

    private static void playFrame(final ImageView imageView, final List<int[]> frames, final int index,
                                  final Runnable onComplete) {
        if (index >= frames.size()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        int[] frame = frames.get(index);
        imageView.setImageResource(frame[0]);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                playFrame(imageView, frames, index + 1, onComplete);
            }
        }, frame[1]);
    }
}
