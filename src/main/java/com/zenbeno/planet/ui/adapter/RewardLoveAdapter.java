/*
 * Shows rewarders as avatars sized by each rewarder's level, each with a bean count. The
 * constructor records the screen width once, and setDate supplies the list and refreshes the view.
 * getView reuses rows through a tagged ViewHolder, then sets the avatar image, the count text and
 * a square size computed from the level and the width.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserReward;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class RewardLoveAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater mInflater;
    private int width;
    List<UserReward> listReward;

    @SuppressWarnings("deprecation")
    public RewardLoveAdapter(Activity activity) {
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        // This is the default display's width in pixels, read once here; a later rotation or size
        // change does not update it.
        width = wm.getDefaultDisplay().getWidth();
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * getCount calls size on listReward, which stays null until this runs, so setDate must be
     * called before the adapter is attached to a view.
     */
    public void setDate(List<UserReward> list) {
        this.listReward = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return listReward.size();
    }

    @Override
    public Object getItem(int position) {
        return listReward.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.tv, null);
            holder.img_hear = (SimpleDraweeView) convertView.findViewById(R.id.img_hear);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserReward bean = listReward.get(position);

        holder.img_hear.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + bean.getRewardHeadImgpath()));
        holder.tv_number.setText(Utility.getKDSum(bean.getCoffeebeans()));

        // avatar size grows with the rewarder's level, capped at a quarter of the screen width
        int x = width / 4;
        int level = bean.getRewardUserKdLevel();
        // Level 3 gives 3*10+30 = 60 dp. On a 1080-pixel-wide screen x is 270, so the size is
        // capped at 270 pixels after the dp-to-pixel conversion.
        int with = dip2px(activity, level * 10 + 30);
        if (with > x) {
            with = x;
        }
        // The same value is used for width and height, so the avatar is always square.
        int raunHeight = with;
        ViewGroup.LayoutParams lp = holder.img_hear.getLayoutParams();
        lp.width = raunHeight;
        lp.height = raunHeight;
        holder.img_hear.setLayoutParams(lp);

        return convertView;
    }

    class ViewHolder {
        public TextView tv_number;
        public SimpleDraweeView img_hear;
    }

    /**
     * Converts dp to whole pixels. At density 2.0, 60 dp gives 60*2+0.5 = 120.5, which the cast
     * truncates to 120; the added 0.5 makes the cast round to the nearest value for positive
     * inputs.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
