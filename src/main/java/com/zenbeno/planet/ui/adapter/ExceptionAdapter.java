/*
 * Lists the users who rewarded a sign-in post, one row each with avatar, nickname and the total
 * beans they gave. Rows are reused through a ViewHolder stored in the tag. The avatar opens the
 * current user's own page or the rewarder's profile.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignRewards;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class ExceptionAdapter extends BaseAdapter {

    private Activity context;
    private List<PoiSignRewards> list = null;
    private FinalBitmap finalBitmap;

    public ExceptionAdapter(Activity context, List<PoiSignRewards> list) {
        this.context = context;
        this.list = list;
        finalBitmap = FinalBitmap.create(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public ImageView imgPerson;
        public TextView textBeanNumber;
        public TextView textPersonName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = context.getLayoutInflater().inflate(
                    R.layout.exception_item_layout, null);
            viewHolder.imgPerson = (ImageView) convertView
                    .findViewById(R.id.give_bean_person_img);
            viewHolder.textPersonName = (TextView) convertView
                    .findViewById(R.id.give_bean_name_text);
            viewHolder.textBeanNumber = (TextView) convertView
                    .findViewById(R.id.give_bean_icon_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Logs.i("kadou--->" + position);
        // The avatar listener is replaced on each bind and captures this record, so a reused row
        // always opens the user it now shows.
        final PoiSignRewards bean = list.get(position);
        // The total is converted with intValue before Utility.getKDSum formats it, so
        // getTotalcoffeebeans must not be null.
        viewHolder.textBeanNumber.setText(Utility.getKDSum(list.get(position).getTotalcoffeebeans().intValue()));
        viewHolder.textPersonName.setText(list.get(position).getRewardNickname());
        // Glide loads the head thumbnail built from the server host plus the stored path;
        // Glide.with(context) ties the request to the Activity's lifecycle.
        Glide.with(context).load(Utility.getHeadThImage("http://203.0.113.10:8899" + list.get(position).getRewardHeadImgPath())).into(viewHolder.imgPerson);
        viewHolder.imgPerson.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Constants.userId must be non-null here. When it matches the rewarder, MyActivity
                // opens with no extra; otherwise PersonalInfoActivity gets the rewarder's id as
                // userid.
                if (!Constants.userId.equals(bean.getReward_userid())) {
                    Intent intent = new Intent(context,
                            PersonalInfoActivity.class);
                    intent.putExtra("userid", bean.getReward_userid());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context,
                            MyActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        return convertView;
    }
}
