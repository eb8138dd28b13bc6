/*
 * Shows a list of UserRecordCd entries, one row each, with a label and amount taken from the
 * record's remark (beizhu) and its update time. getView reuses rows through a ViewHolder kept in
 * the view's tag, then rewrites the remark's amount and label for display.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserRecordCd;
import com.zenbeno.planet.util.Logs;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BeanRecordAdapter extends BaseAdapter {

	private Activity context;
	private List<UserRecordCd> list;

	public BeanRecordAdapter(Activity context, List<UserRecordCd> list) {

		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return position;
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
		Logs.i("to  getview");
		final ViewHolder viewHolder;
		// Only a new row inflates the layout and looks up its two TextViews; a recycled row gets
		// them back from the tag set here.
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(
					R.layout.bean_record_item, null);
			viewHolder = new ViewHolder();
			viewHolder.textType = (TextView) convertView
					.findViewById(R.id.bean_reocrd_type);
			viewHolder.textDate = (TextView) convertView
					.findViewById(R.id.bean_record_date);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		UserRecordCd mUserRecordCd = list.get(position);
		// The first run of digits in the remark is taken as the amount, and group() is read after
		// find(), so the remark must contain digits; "签到5000咖豆" gives 5000.
		Pattern p = Pattern.compile("\\d+");
		Matcher m = p.matcher(mUserRecordCd.getBeizhu());
		m.find();
		float yl=Integer.parseInt(m.group());
		String y=null;
		   // After 咖豆 is swapped for 原力, the remark is split on digit runs and only the last piece
		   // is kept; split drops trailing empty pieces, so "签到5000咖豆" yields 原力 and "收到5000"
		   // yields 收到.
		   String[] tr = mUserRecordCd.getBeizhu().replace("咖豆","原力").split("\\d+"); 
		   for(int i=0;i<tr.length;i++) 
		   {
			   y=tr[i];
		   } 
		// The amount is shown divided by 1000 as a float after the label, so 5000 with 原力 reads
		// "原力5.0".
		viewHolder.textType.setText(y+yl/1000);
		viewHolder.textDate.setText(mUserRecordCd.getUpdatetime());

		return convertView;
	}

}
