package com.zenbeno.planet.wigdet.myviewpagercard;

import android.support.v7.widget.CardView;

/**
 * 卡片 ViewPager 的适配器接口：ShadowTransformer 通过它拿到每页的 CardView 和基础阴影高度。
 */
public interface CardAdapter {

    /** 居中卡片的阴影是基础高度的这么多倍 */
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    /** 该页当前的 CardView，页面不存在时为 null */
    CardView getCardViewAt(int position);

    int getCount();
}
