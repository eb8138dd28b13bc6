/*
 * Shows users in a RecyclerView, each row with an avatar and a nickname, and opens
 * PersonalInfoActivity when an avatar is tapped. onCreateViewHolder inflates a row and
 * MyViewHolder binds its two views through ButterKnife; onBindViewHolder then fills them from the
 * UserVO at that position. The constructor keeps the caller's list by reference, so later edits to
 * it show only once the adapter is notified.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserVO;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class ReuserAdapter extends RecyclerView.Adapter<ReuserAdapter.MyViewHolder> {
 Context mContext;
 private List<UserVO> list;

 public ReuserAdapter(Context context, List<UserVO> mList) {
  this.mContext = context;
  this.list = mList;
 }


 @Override
 public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 	// Passing parent with attachToRoot false gives the row layout parameters from the RecyclerView
 	// while leaving attachment to the RecyclerView itself.
 	return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.relevant_user_item, parent,false));
 }

 @Override
 public void onBindViewHolder(final MyViewHolder holder, final int position) {

 	holder.relevantUserName.setText(list.get(position).getNickname());
	 // The avatar URL is the server prefix plus the user's relative head path, passed through
	 // Utility.getHeadThImage.
	 holder.relevantUserSim.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + list.get(position).getHeadimgPath()));
	 holder.relevantUserSim.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
			 Intent intent =new Intent(mContext, PersonalInfoActivity.class);
			 // The tapped user's id goes into the intent under the "userid" extra.
			 intent.putExtra("userid",list.get(position).getId());
			 mContext.startActivity(intent);
		 }
	 });


 }

 @Override
 public int getItemCount() {
  return list.size();
 }

 class MyViewHolder extends RecyclerView.ViewHolder {
	 @InjectView(R.id.relevant_user_sim)
	 SimpleDraweeView relevantUserSim;
	 @InjectView(R.id.relevant_user_name)
	 TextView relevantUserName;
	 public MyViewHolder(View itemView) {
  		super(itemView);
		  ButterKnife.inject(this,itemView);
 	 }
 }
}
