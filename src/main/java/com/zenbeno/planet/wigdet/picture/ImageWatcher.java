package com.zenbeno.planet.wigdet.picture;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：盖在界面上的黑底图片浏览层，左右滑动切换同一组图片，点击图片或按返回键关闭。
 * 平时隐藏，show 时打开并定位到被点的那张。
 */
public class ImageWatcher extends FrameLayout {
    private final ViewPager mPager;
    private List<String> mUrls = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // 换了一组图时旧的页全部重建
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(mUrls.get(position));
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * 打开看图层
     *
     * @param i              被点击的图片
     * @param imageGroupList 同一组里的图片 View，与 urlList 一一对应
     * @param urlList        各图的地址
     */
    public void show(ImageView i, List<? extends ImageView> imageGroupList, List<String> urlList) {
        mUrls = new ArrayList<>(urlList);
        mPager.getAdapter().notifyDataSetChanged();
        int index = imageGroupList.indexOf(i);
        mPager.setCurrentItem(index < 0 ? 0 : index, false);
        setVisibility(VISIBLE);
        bringToFront();
    }

    /** 正在看图时关闭看图层并返回 true，否则返回 false */
    public boolean handleBackPressed() {
        if (getVisibility() == VISIBLE) {
            dismiss();
            return true;
        }
        return false;
    }

    private void dismiss() {
        setVisibility(GONE);
    }
}
