package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

import java.util.List;

/**
 * RecyclerView adapter built from a list of strings. Only the time text is bound; the other row
 * views keep their layout defaults.
 */
public class AchieveAdapter extends RecyclerView.Adapter<AchieveAdapter.MyViewHolder> {

    Context mContext;
    List<String> mlist;

    public AchieveAdapter(Context context, List<String> list) {
        // Rows are inflated with the application context, so they use the application theme rather
        // than the activity's.
        this.mContext = context.getApplicationContext();
        this.mlist = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.achieve_item, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.achieveTime.setText(mlist.get(position));
    }


    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is the row count.
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.find_im_img)
        SimpleDraweeView findImImg;
        @InjectView(R.id.achievi_dr_name)
        TextView achieviDrName;
        @InjectView(R.id.label_dr)
        TextView labelDr;
        @InjectView(R.id.achieve_time)
        TextView achieveTime;
        @InjectView(R.id.achieve_place)
        SimpleDraweeView achievePlace;
        @InjectView(R.id.text_cont)
        TextView textContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
