/*
 * Lists a user's photos grouped by city. Each UserPhotoBean.DataBean becomes a row whose label
 * shows the city and whose nested horizontal RecyclerView is driven by a PhotoitemAdapter over
 * that entry's address list. Every bind builds a new layout manager and a new inner adapter for
 * the row, and the inner adapter handles thumbnails and clicks.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.UserPhotoBean;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<UserPhotoBean.DataBean> mlist;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PhotoAdapter(Context context, List<UserPhotoBean.DataBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.photo_item_list, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new manager is needed per bind because a layout manager can be attached to only one
        // RecyclerView at a time, and each row's nested list needs its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        List<UserPhotoBean.DataBean.AddressListBean> poiSignList = mlist.get(position).getAddressList();
        // Rows whose entry has no addresses get no inner adapter and no city text.
        if (poiSignList.size() > 0) {
            // The city is passed down so the inner cells can forward it when they open
            // CardActivity.
            PhotoitemAdapter photoitemAdapter = new PhotoitemAdapter(mContext, poiSignList, mlist.get(position).getCity());
            holder.photo.setLayoutManager(layoutManager);
            holder.photo.setAdapter(photoitemAdapter);
            // A null city and an empty city both produce an empty label; the null check runs first
            // so equals is never called on null.
            if(mlist.get(position).getCity() != null && !mlist.get(position).getCity().equals("")){
                holder.cityPhoto.setText(mlist.get(position).getCity());
            } else {
                holder.cityPhoto.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.photo)
        RecyclerView photo;
        @InjectView(R.id.city_photo)
        TextView cityPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
