package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.Area;

import java.util.List;

/**
 * 地区列表适配器：每行显示一个地区名。
 */
public class AreaAdapter extends BaseAdapter {

	private Context context;
	private List<Area> list;

	public AreaAdapter(Context context, List<Area> list) {
		this.context = context;
		this.list = list;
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
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.cascading_menu_item, null);
		}
		((TextView) convertView.findViewById(R.id.menu_item_text)).setText(list.get(position).getName());
		return convertView;
	}
}
