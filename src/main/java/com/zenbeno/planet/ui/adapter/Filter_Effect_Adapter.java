package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.Filter_Effect_Info;

import java.util.List;

/**
 * 滤镜列表：每项一个图标和滤镜名。
 */
public class Filter_Effect_Adapter extends BaseAdapter {
    private Context context;
    private List<Filter_Effect_Info> effects;

    public Filter_Effect_Adapter(Context context, List<Filter_Effect_Info> effects) {
        this.context = context;
        this.effects = effects;
    }

    @Override
    public int getCount() {
        return effects.size();
    }

    @Override
    public Object getItem(int position) {
        return effects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_effect_item, parent, false);
        }
        Filter_Effect_Info info = effects.get(position);
        ((ImageView) convertView.findViewById(R.id.filter_img)).setImageResource(info.getIconId());
        ((TextView) convertView.findViewById(R.id.filter_name)).setText(info.getName());
        return convertView;
    }
}
