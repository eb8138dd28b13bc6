package com.zenbeno.planet.util;

import android.view.ViewGroup;

/**
 * 按屏幕比例缩放布局参数。
 */
public class ScaleUtils {

    /** 宽高（MATCH_PARENT / WRAP_CONTENT 不动）和外边距乘以 scale */
    public static void scaleLayoutParams(ViewGroup.LayoutParams params, float scale) {
        if (params.width > 0) {
            params.width = (int) (params.width * scale);
        }
        if (params.height > 0) {
            params.height = (int) (params.height * scale);
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
            mp.leftMargin = (int) (mp.leftMargin * scale);
            mp.topMargin = (int) (mp.topMargin * scale);
            mp.rightMargin = (int) (mp.rightMargin * scale);
            mp.bottomMargin = (int) (mp.bottomMargin * scale);
        }
    }
}
