package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserRecordJf;

import java.util.List;

/**
 * 积分记录列表：每行显示记录说明和时间。
 */
public class GradeRecordAdapter extends BaseAdapter {

	private Activity context;
	private List<UserRecordJf> list;

	public GradeRecordAdapter(Activity context, List<UserRecordJf> list) {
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

	private class ViewHolder {
		TextView textType;
		TextView textDate;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.bean_record_item, null);
			viewHolder = new ViewHolder();
			viewHolder.textType = (TextView) convertView.findViewById(R.id.bean_reocrd_type);
			viewHolder.textDate = (TextView) convertView.findViewById(R.id.bean_record_date);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		UserRecordJf record = list.get(position);
		viewHolder.textType.setText(record.getBeizhu());
		viewHolder.textDate.setText(record.getUpdatetime());
		return convertView;
	}
}
