package com.zenbeno.planet.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.zenbeno.planet.wigdet.myviewpagercard.CardAdapter;

/**
 * 卡片翻页效果：居中的卡片阴影最高（基础高度 × MAX_ELEVATION_FACTOR），开启缩放时还放大 10%，
 * 两侧的卡片随离中间的距离回到基础高度和原大。
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private ViewPager mViewPager;
    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
    }

    /** 打开时下一次翻页生效（唯一的调用方 CardActivity 只打开） */
    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        CardView card = findCard(page);
        if (card == null) {
            return;
        }
        // 1 在中间，0 在一页以外
        float near = 1 - Math.min(1, Math.abs(position));
        if (mScalingEnabled) {
            card.setScaleX(1 + 0.1f * near);
            card.setScaleY(1 + 0.1f * near);
        }
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * near);
    }

    /** page 里属于适配器的那张卡片 */
    private CardView findCard(View page) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView card = mAdapter.getCardViewAt(i);
            View v = card;
            while (v != null && v != page && v != mViewPager) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v == page) {
                return card;
            }
        }
        return null;
    }
}
