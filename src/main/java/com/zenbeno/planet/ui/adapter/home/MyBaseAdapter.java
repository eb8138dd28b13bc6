package com.zenbeno.planet.ui.adapter.home;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表 adapter：每行用 layoutId 布局，子类在 showView 里填数据。
 */
public abstract class MyBaseAdapter extends BaseAdapter {

    protected Context context;
    protected List list;
    protected int layoutId;

    public MyBaseAdapter(Context context, int layoutId) {
        this(context, new ArrayList(), layoutId);
    }

    public MyBaseAdapter(Context context, List list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        showView(holder, list, position);
        return convertView;
    }

    /** 把第 position 条数据填到这一行 */
    public abstract void showView(ViewHolder viewHolder, List datas, int position);

    /** 一行的 view，按 id 查找并缓存子 view */
    public static class ViewHolder {
        private final View convertView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }
}
