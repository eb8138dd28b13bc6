package com.zenbeno.planet.util.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 动态里放图片的容器（FindSignAdapter 的行里留有它的位置）。
 */
public class MessagePicturesLayout extends FrameLayout {

    public MessagePicturesLayout(Context context) {
        super(context);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
