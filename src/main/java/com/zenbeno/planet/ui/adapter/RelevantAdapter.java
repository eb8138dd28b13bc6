/*
 * Puts the related-spot grid inside an outer list of at most one row. When that row is bound, it
 * gets a two-column GridLayoutManager and a RespotAdapter over the same address list. The nested
 * EndlessRecyclerOnScrollListener is a separate scroll helper: subclasses supply onLoadMore, which
 * it calls when a list stops scrolling at its last item.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserVO;
import com.zenbeno.planet.entity.index.PoiSignAddress;

import java.util.List;

/**
 * Outer adapter for related spots: one row, holding a two-column grid built from the full address
 * list, while the list has any.
 */
public class RelevantAdapter extends RecyclerView.Adapter<RelevantAdapter.SpotViewHolder> {

    private Context mContext;
    private List<UserVO> list;
    private onItemScollListener mOnItemScollListener;

    public void setOnItemScollLitsener(onItemScollListener mOnItemScollLitsener) {
        this.mOnItemScollListener = mOnItemScollLitsener;
    }

    public interface onItemScollListener {
        void onItemScoll(View view, int position);
    }

    private List<PoiSignAddress> addresses;

    /**
     * This list gives the grid content, and whether the row is there. It must not be null, because
     * getItemCount reads its size.
     */
    public RelevantAdapter(Context context, List<PoiSignAddress> addresses) {
        this.mContext = context.getApplicationContext();
        this.addresses = addresses;
    }

    @Override
    public SpotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpotViewHolder spotViewHolder = new SpotViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.relevant_spot_layout, parent, false));
        return spotViewHolder;
    }

    @Override
    public void onBindViewHolder(final SpotViewHolder holder, final int position) {
        /*** 相关景点*/
        if (addresses != null && addresses.size() > 0) {
            // A new grid manager is made per bind because a layout manager can be attached to only
            // one RecyclerView. With span count 2, five addresses fill rows of 2, 2 and 1.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.mContext, 2);
            holder.relevantSpotRecy.setLayoutManager(layoutManager);
            RespotAdapter respotAdapter = new RespotAdapter(mContext, addresses);
            holder.relevantSpotRecy.setAdapter(respotAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Three addresses give one outer row holding all three spots; zero addresses give no row,
        // so onBindViewHolder never runs.
        return addresses.size() > 0 ? 1 : 0;
    }


    class SpotViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.relevant_spot_recy)
        RecyclerView relevantSpotRecy;
        public SpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Calls onLoadMore when scrolling goes idle with the last item fully visible and the most
     * recent scroll step having dx > 0. The cast requires a LinearLayoutManager or a subclass such
     * as GridLayoutManager; any other manager throws ClassCastException.
     */
    public abstract class EndlessRecyclerOnScrollListener
            extends RecyclerView.OnScrollListener {
        private boolean isSlidingToLeft = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LinearLayoutManager manager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            // 当不滑动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager
                        .findLastCompletelyVisibleItemPosition();
                // With 10 items, the check below passes only when position 9 is the last
                // completely visible item.
                int totalItemCount = manager.getItemCount();

                // 判断是否滚动到底部
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLeft) {
                    //加载更多功能的代码
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Reflects only the last scroll step before the list went idle; a zero dx, as in a
            // layout pass, clears the flag.
            isSlidingToLeft = dx > 0;
        }

        public abstract void onLoadMore();
    }
}
