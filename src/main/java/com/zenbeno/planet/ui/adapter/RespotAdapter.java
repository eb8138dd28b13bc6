/*
 * Fills the related-spot grid with one cell per PoiSignAddress, showing the address text and, when
 * the address has sign-ins, a picture from the first sign-in's media path. Tapping the picture
 * opens ThendDetailsActivity with a flag, the address text and its id. The list passed in is read
 * directly and must not be null, since getItemCount reads its size.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class RespotAdapter extends RecyclerView.Adapter<RespotAdapter.MyViewHolder> {
    List<PoiSignAddress> addresses;
    Context mContext;

    public RespotAdapter(Context context, List<PoiSignAddress> addresses) {
        this.mContext = context;
        this.addresses = addresses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.relevant_spot_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (addresses.size() > 0) {
            // A null and an empty sign-in list both take the else branch; only element 0's path is
            // used for the picture.
            if(addresses.get(position).getPoiSignList() != null && addresses.get(position).getPoiSignList().size() > 0){

                // Loads, at 150 by 120, the URL that Utility.getBigThImage returns for the fixed
                // server prefix followed by the stored path.
                ImageLoaderUtils.setFrescoImg(mContext, holder.spotImg, Uri.parse(Utility.getBigThImage("http://203.0.113.10:8899" + addresses.get(position).getPoiSignList().get(0).getHrefpath())), 150, 120);
            } else {
                // An empty URI replaces the image request, so a recycled cell does not keep the
                // previous spot's picture.
                holder.spotImg.setImageURI("");
            }
            holder.spotName.setText(addresses.get(position).getAddress());


            holder.spotImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ThendDetailsActivity.class);
                    // The listener reads the list again when clicked, at the position captured at
                    // bind time, and sends flag true, the address text as place and its id as
                    // addressid.
                    intent.putExtra("flag", true);
                    intent.putExtra("place", addresses.get(position).getAddress());
                    intent.putExtra("addressid", addresses.get(position).getId());
                    mContext.startActivity(intent);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.spot_img)
        SimpleDraweeView spotImg;
        @InjectView(R.id.spot_name)
        TextView spotName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


}
