/*
 * Shows a list of strings as buttons in a RecyclerView, one button per entry, and reports button
 * taps to an optional OnItemClickListener along with the tapped position. The listener is read
 * while each row is bound, so it must be set before binding; rows bound earlier get no click
 * handler.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenbeno.planet.R;

import java.util.List;

public class HistorAdapter extends RecyclerView.Adapter<HistorAdapter.MyViewHolder> {
    Context mContext;
    List<String> mlist;

    public interface OnItemClickListener {
        void onItemClick(Button btn, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HistorAdapter(Context context, List<String> list) {
        mContext = context.getApplicationContext();
        mlist = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout params of histor_item
        // without adding the view to the parent twice.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.histor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            holder.hisBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time instead of capturing position, so the
                    // reported index stays correct when rows have moved since they were bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.hisBt, pos);
                }
            });
        }
        holder.hisBt.setText(mlist.get(position));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.his_bt)
        Button hisBt;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills hisBt through HistorAdapter$MyViewHolder$$ViewInjector, so the field is set
            // before onBindViewHolder uses it.
            ButterKnife.inject(this, itemView);
        }
    }
}
