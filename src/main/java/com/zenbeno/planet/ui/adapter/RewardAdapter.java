/*
 * Fills a ListView with rewarders, each row showing a rewarder's avatar, nickname and formatted
 * bean count from a RewardVO. getView inflates a row only when no recycled view is offered,
 * caching its child views in a ViewHolder stored as the view's tag. It then rebinds every field on
 * each call. Tapping an avatar opens PersonalInfoActivity for that rewarder unless the rewarder is
 * the current user.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.RewardVO;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class RewardAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity context;
    private List<RewardVO> list = null;
    /*
     * 声明图片缓存引用
     */
    private FinalBitmap finalBitmap;

    public RewardAdapter(Activity context, List<RewardVO> list) {
        this.context = context;
        this.list = list;
        finalBitmap = FinalBitmap.create(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers needing a row's
     * data must read it from the list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are looked up once; a recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = context.getLayoutInflater().inflate(
                    R.layout.bean_item_layout, null);
            viewHolder.imgPerson = (ImageView) convertView.findViewById(R.id.give_bean_person_img);
            viewHolder.textPersonName = (TextView) convertView
                    .findViewById(R.id.give_bean_name_text);
            viewHolder.textBeanNumber = (TextView) convertView
                    .findViewById(R.id.give_bean_icon_number);
            viewHolder.button_give = (Button) convertView.findViewById(R.id.button_give);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The item is final so that the click listener created below keeps this binding's
        // RewardVO; when the row is recycled, a new listener replaces it.
        final RewardVO userinfo = list.get(position);

        viewHolder.textBeanNumber.setText(Utility.getKDSum(userinfo.getCoffeeBeans()));
        viewHolder.textPersonName.setText(userinfo.getRewardNickname());

        // The relative head-image path is prefixed with the server address and passed through
        // Utility.getHeadThImage before Glide loads it into the avatar.
        Glide.with(context).load(Utility.getHeadThImage("http://203.0.113.10:8899" + userinfo.getRewardHeadImgpath())).into(viewHolder.imgPerson);

        viewHolder.imgPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping your own avatar does nothing; for any other rewarder, the id goes to
                // PersonalInfoActivity in the "userid" extra.
                if (!Constants.userId.equals(userinfo.getRewardUserid())) {
                    Intent intent = new Intent(context, PersonalInfoActivity.class);
                    intent.putExtra("userid", userinfo.getRewardUserid());
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }


    @Override
    public void onClick(View v) {
    }


    /**
     * button_give is looked up in getView but gets no text or listener there.
     */
    private class ViewHolder {
        public Button button_give;
        public TextView textPersonName;
        public TextView textBeanNumber;
        public ImageView imgPerson;
    }

}
