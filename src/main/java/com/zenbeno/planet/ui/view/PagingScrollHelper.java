package com.zenbeno.planet.ui.view;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 让横向 RecyclerView 一次翻一整页，停稳在另一页时告诉监听者新的页码。
 */
public class PagingScrollHelper {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private onPageChangeListener mOnPageChangeListener;
    private int mCurrentPage = 0;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View snap = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int page = snap == null ? -1 : recyclerView.getLayoutManager().getPosition(snap);
                if (page >= 0 && page != mCurrentPage) {
                    mCurrentPage = page;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageChange(mCurrentPage);
                    }
                }
            }
        }
    };

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    /** 可重复调用：同一个列表只挂一次 */
    public void setUpRecycleView(RecyclerView recycleView) {
        mSnapHelper.attachToRecyclerView(recycleView);
        recycleView.removeOnScrollListener(mScrollListener);
        recycleView.addOnScrollListener(mScrollListener);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** 列表内容重置后，页码从第一页算起 */
    public void updateLayoutManger() {
        mCurrentPage = 0;
    }
}
