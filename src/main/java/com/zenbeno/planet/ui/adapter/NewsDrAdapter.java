/*
 * Shows user entries in a RecyclerView, one row per ListBean.DataBean, with an avatar loaded from
 * a server path, the nickname and a formatted creation time. Rows are inflated from
 * new_shinman_item and their views are bound through ButterKnife in the holder. Tapping an avatar
 * opens PersonalInfoActivity for that entry's user id. The adapter reads the list it was given
 * directly, so the count and each binding follow whatever that list holds at the time.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.ListBean;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class NewsDrAdapter extends RecyclerView.Adapter<NewsDrAdapter.MyViewHolder> {
    List<ListBean.DataBean> mlist;
    Context mContext;

    public NewsDrAdapter(Context context, List<ListBean.DataBean> mlist) {
        // Only the application context is kept, so inflation and activity starts below use it
        // rather than an activity.
        this.mContext = context.getApplicationContext();
        this.mlist = mlist;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.new_shinman_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The stored path is appended to a fixed server prefix as-is, with no separator added; a
        // path of "/a.png" becomes the prefix immediately followed by "/a.png".
        holder.drUserImg.setImageURI("http://203.0.113.10:8899" + mlist.get(position).getHeadimgPath());
        holder.newDrName.setText(mlist.get(position).getNickname());
        holder.drTime.setText(Utility.getCommentTime(mlist.get(position).getCreatetime()));
        holder.drUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                // The flag is needed because mContext is the application context, and starting an
                // activity from a non-activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The listener captures the position from bind time and reads the list again when
                // clicked.
                intent.putExtra("userid", mlist.get(position).getUserid());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * The annotated fields are filled by the matching ViewInjector when the constructor calls
     * ButterKnife.inject.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.dr_user_img)
        SimpleDraweeView drUserImg;
        @InjectView(R.id.new_dr_name)
        TextView newDrName;
        @InjectView(R.id.dr_time)
        TextView drTime;
        @InjectView(R.id.dr_zw)
        TextView drZw;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
