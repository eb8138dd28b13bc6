/*
 * Feeds a list view with one row per voice entry, each showing a user's head image and a duration
 * label in seconds. The constructor reads the screen width once, and getView uses it to cap the
 * head image size, which otherwise grows with the entry's like level. Rows are reused through a
 * ViewHolder kept in each view's tag. setDate must be called before the adapter is shown, since
 * getCount and getItem read the list it sets.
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
import com.zenbeno.planet.entity.UserSiVoice;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class VoiceListAdapter extends BaseAdapter {
    List<UserSiVoice> listReward;
    private LayoutInflater mInflater;
    private int width;
private Activity activity;
    public VoiceListAdapter(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, read once so every row can limit its image to a quarter of it.
        this.width = wm.getDefaultDisplay().getWidth();
        this.activity=activity;
        mInflater = LayoutInflater.from(activity);
    }

    public void setDate(List<UserSiVoice> listReward) {
        this.listReward = listReward;
        this.notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its two child views looked up once; recycled rows take the
        // holder from their tag and skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.tv, null);
            holder.img_hear = (SimpleDraweeView) convertView.findViewById(R.id.img_hear);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserSiVoice bean = listReward.get(position);
        holder.img_hear.setImageURI(Utility.getHeadThImage("http://203.0.113.1:8899" + bean.getYyUserHeadImgPath()));
        holder.tv_number.setText(bean.getHerfsize() + "s");
        //dp根据点赞人数增加

        int x = width / 4;
        // Head size in dp is 30 plus 10 per like level; in pixels it is capped at width / 4. For example, level 3
        // gives 60.
        int level = bean.getYyUserZanLevel();
        int with = 30 + level * 10;
        // Example: at density 3, level 3 gives 60 dp, or 180 px, under a 270 px cap on a
        // 1080-pixel screen; level 10 gives 130 dp, or 390 px, which is clamped to 270.
        int ranHeight = dip2px(activity,with);
        if (ranHeight > x) {
            ranHeight = x;
        }
        // Width and height get the same value, so the image stays square, and recycled rows are
        // resized every time rather than keeping an earlier entry's size.
        ViewGroup.LayoutParams lp = holder.img_hear.getLayoutParams();
        lp.width = ranHeight;
        lp.height = ranHeight;
        holder.img_hear.setLayoutParams(lp);
        return convertView;
    }

    class ViewHolder {
        public SimpleDraweeView img_hear;
        public TextView tv_number;

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 45 dp
        // at density 1.5 is 67.5, which becomes 68.
        return (int) (dpValue * scale + 0.5f);
    }
}
