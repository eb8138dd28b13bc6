package com.zenbeno.planet.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.ExpressionsPackageMessage;
import com.zenbeno.planet.ui.medal.ManageBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话输入栏里的动画表情页。页面打开时发 CustomBroadCast，ChatActivity 收到后取用户的表情，
 * 用 initIndicator 和 EmojiPagerAdapter 填进来；每页 8 个，点一个就发给当前会话对象（Constants.otherid）。
 */
public class MyEmoticon implements IEmoticonTab {

    /** 当前表情页的页码圆点和翻页容器，表情页不在屏幕上时为 null */
    public static LinearLayout mIndicator;
    public static ViewPager viewPager;

    private static final int PAGE_SIZE = 8;

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_emoticon_tab);
    }

    @Override
    public View obtainTabPager(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_emoticon_layout, null);
        final ViewPager pager = (ViewPager) view.findViewById(R.id.emoticon_pager);
        final LinearLayout indicator = (LinearLayout) view.findViewById(R.id.emoticon_indicator);
        viewPager = pager;
        mIndicator = indicator;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                viewPager = pager;
                mIndicator = indicator;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (viewPager == pager) {
                    viewPager = null;
                    mIndicator = null;
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        Intent intent = new Intent(CustomBroadCast.CUSTOM_BROAD_CAST_ACTION);
        intent.putExtra("value", 0);
        context.sendBroadcast(intent);
        return view;
    }

    /** 每页一个圆点，当前页的亮 */
    public static void initIndicator(int pages, Context context) {
        if (mIndicator == null) {
            return;
        }
        mIndicator.removeAllViews();
        int size = CommonUtil.dip2px(context, 6);
        for (int i = 0; i < pages; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.emoticon_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mIndicator.addView(dot, params);
        }
        selectDot(0);
    }

    private static void selectDot(int position) {
        if (mIndicator == null) {
            return;
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    /** 表情分页，第 n 页是第 8n 到 8n+7 个 */
    public static class EmojiPagerAdapter extends PagerAdapter {

        private final int pages;
        private final Context context;
        private final List<ManageBean.DataBean> list;

        public EmojiPagerAdapter(int pages, Context context, List<ManageBean.DataBean> list) {
            this.pages = pages;
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int from = position * PAGE_SIZE;
            final int to = Math.min(list.size(), from + PAGE_SIZE);
            GridView grid = new GridView(context);
            grid.setNumColumns(4);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return Math.max(0, to - from);
                }

                @Override
                public Object getItem(int i) {
                    return list.get(from + i);
                }

                @Override
                public long getItemId(int i) {
                    return from + i;
                }

                @Override
                public View getView(int i, View convertView, ViewGroup parent) {
                    SimpleDraweeView img = new SimpleDraweeView(context);
                    int size = CommonUtil.dip2px(context, 64);
                    img.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    img.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                            .setUri(HttpAPI.IMAGE + list.get(from + i).getUrl()).build());
                    return img;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    ManageBean.DataBean bean = list.get(from + i);
                    RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, Constants.otherid,
                            ExpressionsPackageMessage.obtain(HttpAPI.IMAGE + bean.getUrl(), bean.getId(),
                                    bean.getWidth(), bean.getHeight()), "[动画表情]", null, null);
                }
            });
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
