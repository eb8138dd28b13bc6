package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Utility;

import java.util.List;

/**
 * 好友列表：按 headId（A-Z、#）分组，每组第一行上方显示字母
 */
public class FriendAdapter extends BaseAdapter {

    private List<FriendBean.DataBean> list;
    private Context context;

    public FriendAdapter(List<FriendBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_friend, parent, false);
            holder = new ViewHolder();
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.headSim = (SimpleDraweeView) convertView.findViewById(R.id.head_sim);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FriendBean.DataBean friend = list.get(position);
        // 该组的第一行显示字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(friend.getHeadId());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(friend.getNickName());
        holder.headSim.setImageURI(Utility.getHeadThImage(HttpAPI.IMAGE + friend.getHeadPath()));
        return convertView;
    }

    /** 第 position 行所属分组的字母 */
    private int getSectionForPosition(int position) {
        return list.get(position).getHeadId().charAt(0);
    }

    /** 字母 section 的第一行，没有该字母时返回 -1 */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getHeadId().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    private class ViewHolder {
        TextView catalog;
        SimpleDraweeView headSim;
        TextView name;
    }
}
