package com.zenbeno.planet.util;

import android.graphics.Bitmap;
import android.view.View;

import com.zenbeno.planet.util.sharesdk.MyTextUtils;

/**
 * 把没有显示出来的 view 画成图片（分享用）。
 */
public class ViewFactory {

    /** 按给定宽高测量、布局 view，再画到同样大小的图片上 */
    public static Bitmap ConvertViewtoBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return MyTextUtils.loadBitmapFromView(view);
    }
}
