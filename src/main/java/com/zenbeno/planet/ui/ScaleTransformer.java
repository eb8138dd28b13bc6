package com.zenbeno.planet.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片缩放：居中的页面原大，离中间一页及以外的页面缩到 0.85，中间按距离线性过渡。
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        // 离中间的距离，超过一页按一页算
        float offset = Math.min(1, Math.abs(position));
        float scale = 1 - (1 - MIN_SCALE) * offset;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
