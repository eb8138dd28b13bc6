/*
 * Lists a user's fans with avatar and nickname, and tapping a row opens that fan's profile. Rows
 * are reused through a ViewHolder in the view tag. The adapter also acts as a click listener that
 * forwards an ItemMessage from the clicked view's tag to a CallBack supplied by the second
 * constructor.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.entity.ItemMessage;
import com.zenbeno.planet.ui.CallBack;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class FansAdapter extends BaseAdapter implements View.OnClickListener{
	
	private Activity context;
	private List<FriendBean.DataBean> dataList;
	private FinalBitmap finalBitmap;
	private CallBack mCallBack;
	private String userid;
	
	/**
	 * An adapter built here gets a FinalBitmap but no CallBack, so the adapter's onClick needs the
	 * other constructor.
	 */
	public FansAdapter(Activity context, List<FriendBean.DataBean> dataList) {
		this.context = context;
		this.dataList = dataList;
		this.mCallBack = mCallBack;
		this.userid = userid;
		finalBitmap = FinalBitmap.create(context);
	}
	
	/**
	 * Keeps the callback that onClick forwards to; no FinalBitmap is created on this path.
	 */
	public FansAdapter(Activity activityContext,List<FriendBean.DataBean> dataList,CallBack callback){
		this.context=activityContext;
		this.dataList=dataList;
		this.mCallBack=callback;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * getView looks up only relat, imgPerson and textName.
	 */
	private class ViewHolder{
		SimpleDraweeView imgPerson;
		TextView textName;
		RelativeLayout relat;
		ImageView relationship;
		RelativeLayout relatRelationShip;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if(convertView==null){
			viewholder=new ViewHolder();
			convertView=context.getLayoutInflater().inflate(R.layout.fans_item_layout, null);
			viewholder.relat=(RelativeLayout) convertView.findViewById(R.id.fans_item_relat);
			viewholder.imgPerson=(SimpleDraweeView) convertView.findViewById(R.id.fans_person_img);
			viewholder.textName=(TextView) convertView.findViewById(R.id.fans_name_text);
			convertView.setTag(viewholder);
		}else {
			viewholder=(ViewHolder) convertView.getTag();
		}
		final FriendBean.DataBean data = dataList.get(position);
		// The avatar URL is the server host plus the stored head path, passed through
		// Utility.getHeadThImage and loaded by the Fresco view.
		viewholder.imgPerson.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899"+data.getHeadPath()));
		viewholder.textName.setText(data.getNickName());
		// The listener is set on every bind, so a reused row opens the profile of the fan it now
		// shows, by id.
		viewholder.relat.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent= new Intent(context, PersonalInfoActivity.class);
				intent.putExtra("userid", data.getId());
				context.startActivity(intent);
			}
		});
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The clicked view's tag must be an ItemMessage and mCallBack must be set, or the cast or
		// the call fails.
		ItemMessage im = (ItemMessage) v.getTag();
		mCallBack.click(v, im);
	}

}
