package com.zenbeno.planet.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * 头部可下拉放大的列表：头部是一个 FrameLayout，底层是背景图，上面可以再放别的 View。
 * 在顶部下拉时头部变高、背景图放大，松手弹回；拉得够远就回调 onReload。
 * 停在列表底部时回调 onLoadMore，直到 setLoadFinish(true)。
 */
public class PullToZoomListView extends ListView implements AbsListView.OnScrollListener {
    // 下拉距离折算为头部增高的比例
    private static final float PULL_RATIO = 0.5f;
    // 头部至少增高这么多（dp）才算刷新
    private static final int RELOAD_DP = 60;

    private FrameLayout mHeaderContainer;
    private ImageView mHeaderImage;
    private int mHeaderHeight;
    private float mLastY = -1;
    private boolean mLoadFinish = false;
    private OnScrollListener mOnScrollListener;
    private PullToZoomListViewListener mPullToZoomListViewListener;

    public interface PullToZoomListViewListener {
        void onReload();

        void onLoadMore();
    }

    public PullToZoomListView(Context context) {
        this(context, null);
    }

    public PullToZoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderContainer = new FrameLayout(context);
        mHeaderImage = new ImageView(context);
        mHeaderContainer.addView(mHeaderImage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setOnScrollListener(this);
    }

    /** 背景图 */
    public ImageView getHeaderView() {
        return mHeaderImage;
    }

    /** 头部容器，可往里加 View */
    public FrameLayout getHeaderContainer() {
        return mHeaderContainer;
    }

    public void setHeaderViewSize(int width, int height) {
        mHeaderHeight = height;
        mHeaderContainer.setLayoutParams(new AbsListView.LayoutParams(width, height));
    }

    /** 把头部加进列表，在 setAdapter 之前调用 */
    public void setHeaderView() {
        addHeaderView(mHeaderContainer);
    }

    public void setPullToZoomListViewListener(PullToZoomListViewListener listener) {
        mPullToZoomListViewListener = listener;
    }

    /** true：没有更多可加载，不再回调 onLoadMore */
    public void setLoadFinish(boolean loadFinish) {
        mLoadFinish = loadFinish;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
                // 头部完整露出时下拉，或已拉高时上推，都只改变头部高度
                boolean atTop = getFirstVisiblePosition() == 0 && mHeaderContainer.getTop() >= 0;
                if (lp != null && atTop && (dy > 0 || lp.height > mHeaderHeight)) {
                    lp.height = Math.max(mHeaderHeight, (int) (lp.height + dy * PULL_RATIO));
                    mHeaderContainer.setLayoutParams(lp);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
                if (params != null && params.height > mHeaderHeight) {
                    float density = getResources().getDisplayMetrics().density;
                    if (params.height - mHeaderHeight >= RELOAD_DP * density && mPullToZoomListViewListener != null) {
                        mPullToZoomListViewListener.onReload();
                    }
                    springBack(params.height);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** 头部弹回原高度 */
    private void springBack(int from) {
        ValueAnimator animator = ValueAnimator.ofInt(from, mHeaderHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
                lp.height = (Integer) animation.getAnimatedValue();
                mHeaderContainer.setLayoutParams(lp);
            }
        });
        animator.start();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滑到底停下时加载更多
        if (scrollState == SCROLL_STATE_IDLE && !mLoadFinish && mPullToZoomListViewListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            mPullToZoomListViewListener.onLoadMore();
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
