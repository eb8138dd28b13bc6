/*
 * Shows users from ListBean.DataBean records in a RecyclerView, each row with an avatar, a
 * nickname and a relative creation time. Tapping the avatar opens that user's profile. ButterKnife
 * fills the MyViewHolder fields when a holder is created, and onBindViewHolder only sets the
 * content and the click listener for the bound position.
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

public class NewsDr2Adapter extends RecyclerView.Adapter<NewsDr2Adapter.MyViewHolder>{
    Context mContext;
    List<ListBean.DataBean> mlist;
    /**
     * Only the application context is kept, which is why the profile intent below adds
     * FLAG_ACTIVITY_NEW_TASK: Android requires that flag when an activity is started from a
     * context that is not an activity.
     */
    public NewsDr2Adapter(Context context,List<ListBean.DataBean> mlist) {
        this.mContext = context.getApplicationContext();
        this.mlist = mlist;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_shinman_item2,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The avatar URL is a fixed server address plus the record's head image path, passed
        // through Utility.getHeadThImage.
        holder.drUserImg.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899"+mlist.get(position).getHeadimgPath()));
        holder.newDrName.setText(mlist.get(position).getNickname());
        holder.drTime.setText(Utility.getCommentTime(mlist.get(position).getCreatetime()));
        //行为达人跳转
        holder.drUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid",mlist.get(position).getUserid());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
         @InjectView(R.id.dr_user_img)
         SimpleDraweeView drUserImg;
         @InjectView(R.id.new_dr_name)
         TextView newDrName;
         @InjectView(R.id.dr_time)
         TextView drTime;
         @InjectView(R.id.dr_zw)
         TextView drZw;
        /**
         * Injection runs in the constructor, so the fields are set before onBindViewHolder first
         * uses them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
