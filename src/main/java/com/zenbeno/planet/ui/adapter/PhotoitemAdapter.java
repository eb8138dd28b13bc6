/*
 * Fills the horizontal strip of one city row with one cell per address, each showing that
 * address's first sign-in. A sign-in of type 2 is shown as an image thumbnail with the play icon
 * hidden. Any other type gets a thumbnail built through CommonUtil.video2img and a play icon that
 * opens VideoActivity on the full media URL. Tapping the thumbnail posts the address's whole
 * sign-in list to EventBus as a sticky event and then opens CardActivity with the city received
 * from PhotoAdapter.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.CardActivity;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoitemAdapter extends RecyclerView.Adapter<PhotoitemAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<UserPhotoBean.DataBean.AddressListBean> mlist;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * City of the enclosing PhotoAdapter row, forwarded unchanged to CardActivity; it may be null.
     */
    private String city;
    public PhotoitemAdapter(Context context, List<UserPhotoBean.DataBean.AddressListBean> list, String city) {
        this.mContext = context;
        this.mlist = list;
        this.city = city;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.myphoto_item, parent, false));
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only element 0 of the sign-in list is shown; an address with an empty list gets no text,
        // image or listeners.
        if (mlist.get(position).getPoiSignList().size() > 0) {
            holder.addressName.setText(mlist.get(position).getPoiSignList().get(0).getAddress());
            // Type 2 takes the image branch, and every other type value falls through to the video
            // branch.
            if (mlist.get(position).getPoiSignList().get(0).getType() == 2) {
                holder.play.setVisibility(View.GONE);
                // Both sides are requested as CommonUtil.dip2px(mContext, 80), whereas the video
                // branch passes a raw 200 by 200.
                ImageLoaderUtils.setFrescoImg(mContext, holder.photoSim, Uri.parse(Utility.getBigThImage("http://203.0.113.10:8899" + mlist.get(position).getPoiSignList().get(0).getHrefpath())), CommonUtil.dip2px(mContext, 80), CommonUtil.dip2px(mContext, 80));
                holder.photoSim.setImageURI(Utility.getBigThImage("http://203.0.113.10:8899" + mlist.get(position).getPoiSignList().get(0).getHrefpath()));
            } else {
                holder.play.setVisibility(View.VISIBLE);
                // The thumbnail URL goes through CommonUtil.video2img, while the play click below
                // gives VideoActivity the untransformed full URL.
                ImageLoaderUtils.setFrescoImg(mContext, holder.photoSim, Uri.parse(CommonUtil.video2img("http://203.0.113.10:8899" + mlist.get(position).getPoiSignList().get(0).getHrefpath())),200, 200);
                // Like the thumbnail listener, this captures the position from bind time and reads
                // mlist again when clicked.
                holder.play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent video = new Intent(mContext, VideoActivity.class);
                        video.putExtra("videoUri", "http://203.0.113.10:8899" + mlist.get(position).getPoiSignList().get(0).getHrefpath());
                        video.putExtra("videoTitle","");
                        mContext.startActivity(video);
                    }
                });
            }
            holder.photoSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting sticky makes EventBus keep the list as the latest event of its type,
                    // so subscribers that register after this call, for example in the activity
                    // started next, still receive it.
                    EventBus.getDefault().postSticky(mlist.get(position).getPoiSignList());
                    Intent intent = new Intent(mContext, CardActivity.class);
                    intent.putExtra("city",city);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.photo_sim)
        SimpleDraweeView photoSim;
        @InjectView(R.id.address_name)
        TextView addressName;
        @InjectView(R.id.play)
        ImageView play;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
