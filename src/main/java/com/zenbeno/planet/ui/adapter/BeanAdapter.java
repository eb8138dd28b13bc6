package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserRewardsInfo;
import com.zenbeno.planet.ui.CallBack;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Lists the users who gave beans: avatar, nickname and formatted count. Tapping the avatar opens
 * that user's profile.
 */
public class BeanAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity context;
    private List<UserRewardsInfo> list = null;
    private FinalBitmap finalBitmap;

    public BeanAdapter(Activity context, List<UserRewardsInfo> list, CallBack callBack) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the holder kept in the tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = context.getLayoutInflater().inflate(R.layout.exception_item_layout, null);
            viewHolder.imgPerson = (ImageView) convertView.findViewById(R.id.give_bean_person_img);
            viewHolder.textPersonName = (TextView) convertView.findViewById(R.id.give_bean_name_text);
            viewHolder.textBeanNumber = (TextView) convertView.findViewById(R.id.give_bean_icon_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final UserRewardsInfo userinfo = list.get(position);
        viewHolder.textBeanNumber.setText(Utility.getKDSum(userinfo.getCoffebeans()));
        viewHolder.textPersonName.setText(userinfo.getRewardUserNickname());
        // The avatar URL is the fixed server prefix plus the rewarding user's head-image path.
        Glide.with(context).load(Utility.getHeadThImage("http://203.0.113.10:8899" + userinfo.getRewardUserHeadImgPath())).into(viewHolder.imgPerson);
        // The listener is reattached on every bind and captures this row's userinfo, so a recycled
        // view opens the current user.
        viewHolder.imgPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (!Constants.userId.equals(userinfo.getRewardUserid())) {
                    intent = new Intent(context, PersonalInfoActivity.class);
                } else {
                    intent = new Intent(context, PersonalInfoActivity.class);
                }
                // The profile screen reads the target user's id from the "userid" extra.
                intent.putExtra("userid", userinfo.getRewardUserid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        public ImageView imgPerson;
        public TextView textPersonName;
        public TextView textBeanNumber;

    }

    @Override
    public void onClick(View v) {

    }
}
