/*
 * Lists visitors, one row per UserVisitor. Each row shows a head thumbnail loaded by Fresco
 * through its SimpleDraweeView, the nickname and the remarks text. Rows are recycled through a
 * ViewHolder kept as the view tag.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserVisitor;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VisitorAdapter extends BaseAdapter implements View.OnClickListener{

	private Activity context;
	private List<UserVisitor> list;
	private FinalBitmap finalBitmap;

	public VisitorAdapter(Activity activityContext, List<UserVisitor> list){
		this.context=activityContext;
		this.list=list;
		finalBitmap=FinalBitmap.create(context);
	}

	@Override
	public int getCount(){
		return list.size();
	}

	/**
	 * Returns null here and 0 as the id; callers work from the position and the list they passed
	 * in.
	 */
	@Override
	public Object getItem(int position){
		return null;
	}

	@Override
	public long getItemId(int position){
		return 0;
	}

	@Override
	public View getView(final int position,View convertView,ViewGroup parent){
		ViewHolder viewholder;
		if(convertView==null){
			viewholder=new ViewHolder();
			convertView=context.getLayoutInflater().inflate(R.layout.visitor_item_layout,null);
			viewholder.imgPerson=(SimpleDraweeView)convertView.findViewById(R.id.visitor_person_img);
			viewholder.textName=(TextView)convertView.findViewById(R.id.visitor_name_text);
			viewholder.textIntroduction=(TextView)convertView.findViewById(R.id.visitor_introduction_text);
			convertView.setTag(viewholder);
		}else{
			// 取出holder
			viewholder=(ViewHolder)convertView.getTag();
		}
		UserVisitor visitor=list.get(position);
		// The server prefix plus the stored path forms the full URL, which is passed to
		// Utility.getHeadThImage before loading.
		viewholder.imgPerson.setImageURI(Utility.getHeadThImage("http://203.0.113.1:8899" + visitor.getVisitor_headimgPath()));
		viewholder.textName.setText(visitor.getVisitor_nickname());
		viewholder.textIntroduction.setText(visitor.getRemarks());
		// Avatar taps go to this adapter's onClick, which does nothing.
		viewholder.imgPerson.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Shadows the package-level ViewHolder inside this adapter.
	 */
	private class ViewHolder{
		SimpleDraweeView imgPerson;
		TextView textName,textIntroduction;
	}
}
