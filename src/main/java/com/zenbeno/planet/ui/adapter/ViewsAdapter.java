/*
 * Lists the users who viewed or liked an item, as chosen by type, with one row per ArticleViews
 * entry. getView recycles rows through a ViewHolder and fills the time text, nickname and avatar
 * for the chosen type. It also picks a relationship icon from gzstate. Tapping that icon posts a
 * Message with what 1 and the row position in arg1 to the given Handler. Avatars load through
 * FinalBitmap.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ArticleViews;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class ViewsAdapter extends BaseAdapter implements View.OnClickListener{
	private List<ArticleViews> dataList;
	private Activity context;
	private Handler handler;
	/**
	 * 0 binds the viewer fields and 1 binds the liker fields. For any other value those fields are
	 * not written, so a recycled row keeps its old contents.
	 */
	private int type;
	private FinalBitmap finalBitmap;

	public ViewsAdapter(Activity activityContext,List<ArticleViews> dataList,int type,Handler handler){
		this.context=activityContext;
		this.dataList=dataList;
		this.type=type;
		this.handler=handler;
		finalBitmap=FinalBitmap.create(context);
	}

	@Override
	public int getCount(){
		return dataList.size();
	}

	/**
	 * Returns null here and 0 as the id, so callers go through the position instead.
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
			convertView=context.getLayoutInflater().inflate(R.layout.item_views,null);
			viewholder.imgPerson=(ImageView)convertView.findViewById(R.id.person_img);
			viewholder.textName=(TextView)convertView.findViewById(R.id.name_text);
			viewholder.textTime=(TextView)convertView.findViewById(R.id.time_text);
			viewholder.relationship =(ImageView)convertView.findViewById(R.id.icon_img);
			convertView.setTag(viewholder);
		}else{
			// 取出holder
			viewholder=(ViewHolder)convertView.getTag();
		}
		ArticleViews data=dataList.get(position);
		if(type==0){
			viewholder.textTime.setText(data.getUpdatetime()+"浏览");
			viewholder.textName.setText(data.getViewNickname());
			finalBitmap.display(viewholder.imgPerson, Utility.getHeadThImage("http://203.0.113.1:8899"+data.getViewHeadimgPath()));
		}
		if(type==1){
			viewholder.textTime.setText(data.getCreatetime()+"点赞");
			finalBitmap.display(viewholder.imgPerson, Utility.getHeadThImage("http://203.0.113.1:8899"+data.getZanHeadimgPath()));
			viewholder.textName.setText(data.getZanNickname());
		}
		Logs.i( data.getViewNickname()+"======>"+data.getGzstate());
		// States 1, 2 and 3 each pick a background; any other value leaves whatever background a
		// recycled row had.
		if(data.getGzstate()==2){
			viewholder.relationship.setBackgroundResource(R.drawable.focus_add);
		}
		if(data.getGzstate()==3){
			viewholder.relationship.setBackgroundResource(R.drawable.focus);
		}
		if(data.getGzstate()==1){
			viewholder.relationship.setBackgroundResource(R.drawable.attention_img);
		}
		viewholder.relationship.setVisibility(View.VISIBLE);
		// Hidden on the current user's own row, matching either the viewer id or the liker id;
		// Constants.userId must be non-null.
		if(Constants.userId.equals(data.getViewUserid())||Constants.userId.equals(data.getZanUserid())){
			viewholder.relationship.setVisibility(View.GONE);
		}
		viewholder.imgPerson.setOnClickListener(this);
		viewholder.relationship.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = position;
				handler.sendMessage(msg);
			}
		});
		// This last write wins, so the icon ends up hidden on every row whatever the checks above
		// set.
		viewholder.relationship.setVisibility(View.GONE);
		return convertView;
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Nested class that shadows the package-level ViewHolder inside this adapter.
	 */
	private class ViewHolder{
		ImageView imgPerson,relationship;
		TextView textName,textTime;
	}
}
