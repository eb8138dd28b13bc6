/*
 * Drives a RecyclerView grid of posts, each showing the poster's avatar, name, like count, an
 * optional note and a media preview whose height follows the post's image scale. Type 2 posts show
 * a picture; any other type shows a video frame with a play button that opens VideoActivity. Taps
 * on the preview open a detail screen, taps on the avatar open the poster's profile, and taps on
 * the like icon go to the listener set through setItemClickListener. The list given to the
 * constructor is kept by reference and read on every bind.
 */
package com.zenbeno.planet.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.IMGdetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class AllAdapter extends RecyclerView.Adapter<AllAdapter.MyViewHolder> {
    private List<AllBean> Alldata;
    private Context mContext;
    private MyItemClickListener mItemClickListener;

    public AllAdapter(Context mContext, List<AllBean> Alldata) {
        this.mContext = mContext;
        this.Alldata = Alldata;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent, which RecyclerView does itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.all_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.allName.setText(Alldata.get(position).getNickname());
        final String URL = "http://203.0.113.1:8899";

        // The avatar URL is built in the opposite order from the preview: the head-thumbnail
        // helper gets only the stored path, and the server prefix goes in front of its result.
        holder.allSim.setImageURI(URL + Utility.getHeadThImage(Alldata.get(position).getHeadimgPath()));
        if (Alldata.get(position).getType() == 2) {
            holder.play.setVisibility(View.GONE);
            ImageLoaderUtils.setFrescoImg(mContext, holder.allImg, Uri.parse(Utility.getBigThImage(URL + Alldata.get(position).getHrefpath())), 150, 150);
        } else {
            holder.play.setVisibility(View.VISIBLE);

            ImageLoaderUtils.setFrescoImg(mContext, holder.allImg, Uri.parse(CommonUtil.video2img(URL + Alldata.get(position).getHrefpath())), 300, 300);

            // A final copy of position is needed for the anonymous listener to read it; the
            // listener starts the video activity with the full URL and the poster's name as title.
            final int p = position;
            holder.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent video = new Intent(mContext, VideoActivity.class);
                    video.putExtra("videoUri", URL + Alldata.get(p).getHrefpath());
                    video.putExtra("videoTitle", Alldata.get(p).getNickname());
                    // NEW_TASK is set because mContext may not be an Activity, and starting an
                    // activity from another context requires it.
                    video.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(video);
                }
            });
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Column width is half the screen minus 33 pixels; the preview height is that width
        // divided by the scale, capped at three widths. Example: on a 1080-pixel screen widths is
        // 507, so scale 0.5 gives 1014, while scale 0.1 gives 5070, which is capped to 1521.
        int widths = (width / 2 - 33);
        // A null or "0" scale skips the division, which also avoids dividing by zero; such rows
        // fall back to the layout's own image height saved in the holder.
        if (Alldata.get(position).getImageScale() != null && !Alldata.get(position).getImageScale().equals("0")) {
            double height = (width / 2 - 33) / Double.parseDouble(Alldata.get(position).getImageScale());
            if (height > (widths * 3)) {
                height = widths * 3;
            }
            ViewGroup.LayoutParams params = holder.allImg.getLayoutParams();
            params.height = (int) height;
            holder.allImg.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = holder.allImg.getLayoutParams();
            // Resetting to the saved height matters because holders are recycled: otherwise a row
            // would keep the height computed for an earlier post.
            params.height = holder.defaultImgHeight;
            holder.allImg.setLayoutParams(params);
            holder.allImg.setMaxHeight(150);
        }

        holder.allGoodText.setText(Alldata.get(position).getZanSumNum() + "");
        holder.allName.setText(Alldata.get(position).getNickname());
        // getBeizhu() must not return null here, since equals is called on it; an empty note hides
        // the text view so no blank line is left.
        if (Alldata.get(position).getBeizhu().equals("")) {
            holder.allText.setVisibility(View.GONE);
        } else {
            holder.allText.setVisibility(View.VISIBLE);
            holder.allText.setText(Alldata.get(position).getBeizhu());
        }
        boolean zanflag=Alldata.get(position).isZanflag();
        if(zanflag){
            holder.allGoodImg.setImageResource(R.drawable.rmtj_btn_drfb_dz_s);
        }else {
            holder.allGoodImg.setImageResource(R.drawable.rmtj_btn_drfb_dz_d);
        }


        holder.allImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, IMGdetailsActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("signid", Alldata.get(position).getId());
                intent1.putExtra("address", Alldata.get(position).getAddress());
                mContext.startActivity(intent1);
            }
        });
        holder.allSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", Alldata.get(position).getUserid());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.allGoodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The adapter changes no like state itself; it only hands the icon and
                    // position to the listener, and a tap does nothing when none is set.
                    mItemClickListener.onItemClick(holder.allGoodImg, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return Alldata.size();
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface MyItemClickListener {
        void onItemClick(ImageView view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.all_img)
        SimpleDraweeView allImg;
        @InjectView(R.id.all_text)
        TextView allText;
        @InjectView(R.id.all_sim)
        SimpleDraweeView allSim;
        @InjectView(R.id.all_good_img)
        ImageView allGoodImg;
        @InjectView(R.id.all_good_text)
        TextView allGoodText;
        @InjectView(R.id.all_name)
        TextView allName;
        @InjectView(R.id.play)
        ImageView play;
        /**
         * Height the row layout gives the preview image, used to restore rows whose post has no
         * usable scale.
         */
        int defaultImgHeight;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            // Read right after injection, before any bind has changed the image's height, so it
            // holds the layout's own value.
            defaultImgHeight = allImg.getLayoutParams().height;
        }

    }

}
