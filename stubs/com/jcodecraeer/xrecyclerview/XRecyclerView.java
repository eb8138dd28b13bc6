// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview, not served by any registry): a RecyclerView
// with a pull-down refresh header, header views and a load-more footer. Pulling down at the top past the header's
// height and letting go calls LoadingListener.onRefresh; coming to rest with the end of the list in view calls
// onLoadMore; refreshComplete and loadMoreComplete end each.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    /** The header follows the finger at a third of its speed. */
    private static final float DRAG_RATE = 3;

    private final List<View> mHeaderViews = new ArrayList<>();
    private TextView mRefreshHeader;
    private TextView mFooter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean isLoadingData;
    private boolean isRefreshing;
    private float mLastY = -1;
    /** Pulled past this height, letting go refreshes; while refreshing the header stays this high. */
    private int mRefreshHeight;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyDataSetChanged();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setText("下拉刷新");
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setText("正在加载...");
        mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Loading more stays on: the app only ever turns it on. */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    /** The library's spinner style numbers; here the header and footer show text instead. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        mRefreshHeader.setText("下拉刷新");
        setHeight(mRefreshHeader, 0);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        setHeight(mFooter, 0);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isRefreshing
                || mWrapAdapter == null) {
            return;
        }
        // The end is reached when the footer, the last position, has been laid out.
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        if (mWrapAdapter.getItemCount() > 0 && last >= mWrapAdapter.getItemCount() - 1) {
            isLoadingData = true;
            setHeight(mFooter, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                int height = headerHeight();
                if (!isRefreshing && mLoadingListener != null && isOnTop() && (dy > 0 || height > 0)) {
                    height = Math.max(0, height + (int) (dy / DRAG_RATE));
                    setHeight(mRefreshHeader, height);
                    mRefreshHeader.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (height > 0) {
                        return true;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (!isRefreshing && isOnTop() && headerHeight() > 0) {
                    if (headerHeight() >= mRefreshHeight && mLoadingListener != null) {
                        isRefreshing = true;
                        setHeight(mRefreshHeader, mRefreshHeight);
                        mRefreshHeader.setText("正在刷新...");
                        mLoadingListener.onRefresh();
                    } else {
                        setHeight(mRefreshHeader, 0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The refresh header, the first row, is laid out only while the list is at its top. */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    private int headerHeight() {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        return lp.height > 0 ? lp.height : 0;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /** Refresh header, header views, the caller's items, load-more footer. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private boolean isSpecial(int position) {
            return position <= mHeaderViews.size() || position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return 1 + mHeaderViews.size() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position <= mHeaderViews.size()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1 - mHeaderViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return special(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return special(mFooter);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return special(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        /** Headers and footer take the whole row of a staggered grid. */
        private ViewHolder special(View view) {
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams old = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, old != null ? old.height : ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            }
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isSpecial(position)) {
                adapter.onBindViewHolder(holder, position - 1 - mHeaderViews.size());
            }
        }
    }
}
