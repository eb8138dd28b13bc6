/*
 * Feeds a RecyclerView of social-contact entries, one row per ListBean.DataBean. Each row shows an
 * avatar, nickname, gender icon, time since creation, and a sentence saying where the user found a
 * friend. The holder gets its views from ButterKnife in its constructor, and onBindViewHolder
 * fills them from the list. Tapping the sentence opens GalaxyActivity or CosmosActivity, depending
 * on whether the entry has an address, and tapping the avatar opens PersonalInfoActivity with the
 * entry's user id.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.CosmosActivity;
import com.zenbeno.planet.ui.activity.GalaxyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.ListBean;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class FindImAdapter extends RecyclerView.Adapter<FindImAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Kept by reference, so changes the caller makes appear once the adapter is notified.
     */
    List<ListBean.DataBean> mlist;
    public FindImAdapter(Context mContext, List<ListBean.DataBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public  MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.social_contact_item,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The stored head-image path is appended to a fixed server base and passed through
        // Utility.getHeadThImage before the Fresco view loads it.
        holder.findImImg.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + mlist.get(position).getHeadimgPath()));
        holder.newDrName.setText(mlist.get(position).getNickname());
        // Sex 0 shows the female icon; any other value shows the male icon.
        if (mlist.get(position).getSex()==0){
            holder.findSex.setImageResource(R.drawable.my_girl_red);
        }else {
            holder.findSex.setImageResource(R.drawable.man);
        }
        // A non-null address picks the galaxy sentence and passes addressid and address to
        // GalaxyActivity. Otherwise the time-tunnel sentence opens CosmosActivity with no extras.
        // Both branches set a listener, so a recycled holder never keeps the previous row's
        // action.
        if (mlist.get(position).getAddress()!=null){
            holder.textContent.setText(mlist.get(position).getNickname()+"在"+mlist.get(position).getAddress()+"星系发现了他的朋友");
            holder.textContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent   intent = new Intent(mContext, GalaxyActivity.class);
                    intent.putExtra("addressid",mlist.get(position).getAddressid());
                    intent.putExtra("address",mlist.get(position).getAddress());
                    mContext.startActivity(intent);
                }
            });
        }else {
            holder.textContent.setText(mlist.get(position).getNickname()+"在时空隧道发现了他的朋友");
            holder.textContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CosmosActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        // createtime must be a numeric string, since Long.parseLong throws NumberFormatException
        // on anything else, and the parsed value goes to Utility.DateDistance2now for the shown
        // time.
        holder.socialTime.setText(Utility.DateDistance2now(Long.parseLong(mlist.get(position).getCreatetime())));
        holder.findImImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads mlist at the bound position when tapped, not when bound.
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid",mlist.get(position).getUserid());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mlist.size();

    }

    /**
     * Fields are filled by the generated injector when ButterKnife.inject runs in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.find_im_img)
        SimpleDraweeView findImImg;
        @InjectView(R.id.new_dr_name)
        TextView newDrName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.social_time)
        TextView socialTime;
        @InjectView(R.id.text_content)
        TextView textContent;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
