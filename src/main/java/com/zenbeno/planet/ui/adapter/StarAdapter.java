/*
 * Lists other users as RecyclerView cards showing avatar, nickname, city, shared-place count,
 * recent city, follow state and a match percentage. Each bind reads one StarnumBean.DataBean,
 * computes the percentage from its count strings and writes it back into that bean with setBai. An
 * avatar tap opens PersonalInfoActivity for that user, while follow and message taps go to the
 * MyItemClickListener given to setItemClickListener, when one is set.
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
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.StarnumBean;

import java.util.List;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Held by reference. getItemCount and every bind read it directly, so changes need a notify
     * call before they show.
     */
    List<StarnumBean.DataBean> mlist;

    public StarAdapter(Context mContext, List<StarnumBean.DataBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_layout, parent, false);

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The avatar path is relative and is appended to a fixed server base.
        holder.nameSim.setImageURI("http://203.0.113.10:8899"+mlist.get(position).getHeadimgPath());
        holder.name.setText(mlist.get(position).getNickname());
        holder.cityText.setText(mlist.get(position).getCity());
        holder.gtNum.setText("与你同去过" + mlist.get(position).getAddressCount() + "个地方");
        holder.zuijinText.setText("最近去过"+mlist.get(position).getRecentlyCity());
        // Listeners capture this bind's position and are replaced on the next bind.
        holder.nameSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", mlist.get(position).getUserid());
                // startActivity is called without a new-task flag, so mContext needs to be an
                // Activity.
                mContext.startActivity(intent);
            }
        });
        holder.gzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.ongzClick(holder.gzIMg, position);
                }
            }
        });
        holder.imTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onImClick(holder.imTv, position);
                }
            }
        });
        // Follow state sets both the icon and the label, so a recycled card never keeps the
        // previous user's state.
        if (mlist.get(position).getGzStatus()) {
            holder.gzIMg.setImageResource(R.drawable.cdxq_rdpp_icon_jgz);
            holder.gzTv.setText("已关注");
        }else {
            holder.gzIMg.setImageResource(R.drawable.cdxq_rdpp_icon_gz);
            holder.gzTv.setText("未关注");
        }
        /**
         * 计算匹配度
         *
         */
        float bai=0;
        // Each count string needs three comma-separated integers, read in order as country, city
        // and address counts. Any other shape leaves the match at 0%.
        String[] split = mlist.get(position).getUseridCount().split(",");//userid出现次数
        String[] split2 = mlist.get(position).getCompareUseridCount().split(",");//被比较userid出现次数
        String[] split1 = mlist.get(position).getCity().split(",");//两个人都出现过的不重复的城市

        int length1 = split1.length;
        int length0 = 0;
        // Counts shared cities, skipping entries that are the text "null" or shorter than two
        // characters after trimming. For example, "Paris, null,X" gives 1.
        for (int i = 0; i < length1; i++) {
            if(!split1[i].trim().equals("null")){
                if(split1[i].trim().length()>=2){
                    length0++;
                }
            }
        }
        if (split.length==3&&split2.length==3) {
            //国家
            int a1 = Integer.parseInt(split[0]);

            int a2 = Integer.parseInt(split2[0]);
            int b1 = Integer.parseInt(mlist.get(position).getCountryCount());
            // Each sum is the size of a union: both users' counts minus the shared count.
            int countrySum = a1 + a2 - b1;

            a1 = Integer.parseInt(split[1]);//出现的总个数
            a2 = Integer.parseInt(split2[1]);//出现的总个数
            b1 = length0;//两个人都出现过的不重复的城市的个数
            int citySum = a1 + a2 - b1;

            //地址  level==3
            a1 = Integer.parseInt(split[2]);
            a2 = Integer.parseInt(split2[2]);
            b1 = Integer.parseInt(mlist.get(position).getAddressCount());
            int addressSum = a1 + a2 - b1;
            // A zero sum becomes 1 so the divisions below cannot divide by zero. A negative sum
            // skips the calculation and leaves 0%.
            if (countrySum==0){
                countrySum=1;
            }
            if (citySum==0){
                citySum=1;
            }
            if (addressSum==0){
                addressSum=1;
            }
            if (countrySum >= 0 && citySum >= 0 && addressSum >= 0) {
                // Weights are 0.2 for country, 0.7 for city and 0.1 for address. Example: counts
                // "5,10,20" and "3,8,15" with two shared countries, two shared cities and four
                // shared addresses give sums 6, 16 and 31, so 2/6·0.2 + 2/16·0.7 + 4/31·0.1 ≈
                // 0.167.
                bai = (float) ((float) Integer.parseInt(mlist.get(position).getCountryCount()) / countrySum * 0.2
                        + (float) length0 / citySum * 0.7
                        + (float) Integer.parseInt(mlist.get(position).getAddressCount()) / addressSum * 0.1);
                // The score is capped at 1, and a non-zero score below 0.6 gets 0.1 added, so the
                // example becomes about 0.267.
                if (bai>1){
                    bai=1;
                }
                if (bai<0.6&&bai!=0){
                    bai+=0.1;
                }
            }
        }
        // Truncated to a whole percent, so 0.267 shows "26%". The same string is stored in the
        // bean.
        holder.bfb.setText((int)(100*bai)+"%");
        mlist.get(position).setBai((int)(100*bai)+"");

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.name_sim)
        SimpleDraweeView nameSim;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.gt_num)
        TextView gtNum;
        @InjectView(R.id.city_text)
        TextView cityText;
        @InjectView(R.id.zuijin_text)
        TextView zuijinText;
        @InjectView(R.id.im_tv)
        TextView imTv;
        @InjectView(R.id.gz_tv)
        TextView gzTv;

        @InjectView(R.id.gz_img)
        ImageView gzIMg;
        @InjectView(R.id.bfb)
        TextView bfb;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @InjectView fields above through the matching ViewInjector, which is why
            // those fields are not private.
            ButterKnife.inject(this, itemView);
        }
    }

    private MyItemClickListener mItemClickListener;

    // 提供set方法
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * ongzClick receives the follow icon and onImClick the message label of the tapped card, each
     * with the card's position.
     */
    public interface MyItemClickListener {
        public void ongzClick(ImageView view, int position);

        public void onImClick(TextView view, int position);
    }
}
