package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.StarBean;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * 批量相册：每组一个城市的打卡点，子项是打卡的照片和地址。
 */
public class ExpanListAdapter extends BaseExpandableListAdapter {
    private ArrayList<ArrayList<StarBean.DataBean>> groups;
    private Context context;

    public ExpanListAdapter(ArrayList<ArrayList<StarBean.DataBean>> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expan_group_item, parent, false);
        }
        ArrayList<StarBean.DataBean> group = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_city)).setText(group.get(0).getCity());
        ((TextView) convertView.findViewById(R.id.group_count)).setText(group.size() + "张");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expan_child_item, parent, false);
        }
        StarBean.DataBean bean = groups.get(groupPosition).get(childPosition);
        SimpleDraweeView img = (SimpleDraweeView) convertView.findViewById(R.id.child_img);
        // 已上传的用服务器图，否则用本机图
        if (bean.getHrefPath() != null && !bean.getHrefPath().equals("")) {
            img.setImageURI(HttpAPI.IMAGE + Utility.getBigThImage(bean.getHrefPath()));
        } else if (bean.getImgpath() != null) {
            img.setImageURI(Uri.fromFile(new File(bean.getImgpath())));
        } else {
            img.setImageURI((Uri) null);
        }
        ((TextView) convertView.findViewById(R.id.child_address)).setText(bean.getAddress());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
