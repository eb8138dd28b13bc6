/*
 * Lists WordModel entries under first-letter headers, showing the header only on the first entry
 * of each letter. For that to group entries, the list must already be sorted so that entries
 * sharing a first letter are adjacent. getSectionForPosition and getPositionForSection map between
 * positions and upper-cased first-character codes.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.util.WordModel;

import java.util.List;

public class ListAdapter extends BaseAdapter{

	/**
	 * An Activity is kept because rows are inflated with its getLayoutInflater.
	 */
	Activity activity_context=null;
	List<WordModel>list=null;
	
	public ListAdapter(Activity context,List<WordModel>list){
		activity_context=context;
		this.list=list;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		ViewHolder holder;
		WordModel item=list.get(position);
		if(convertView==null){
			view=activity_context.getLayoutInflater().inflate(R.layout.listview_az_layout, null);
			holder=new ViewHolder();
			holder.word_set=(TextView)view.findViewById(R.id.word_set);
			holder.word_value=(TextView)view.findViewById(R.id.word_value);
			
			view.setTag(holder);
		}else{
			holder=(ViewHolder) view.getTag();
		}
		//根据position获取分类的首字母的Char ascii值
        int section=getSectionForPosition(position);  
        
        //如果当前位置等于该分类首字母的Char的位置 ，则认为此项需要显示title  
        if(position==getPositionForSection(section)){  
            // For A "apple" at 0, A "ant" at 1 and B "bee" at 2, position 1 has section 65, whose
            // first position is 0, so its header is hidden; position 2 is the first with 66, so
            // the B header shows.
            holder.word_set.setVisibility(View.VISIBLE);  
            holder.word_set.setText(item.getFristspell());  
        }else{  
            holder.word_set.setVisibility(View.GONE);  
        }  
          
        holder.word_value.setText(item.getValue());  
        
		return view;
	}

	public int getSectionForPosition(int position){
		// Returns the char code of the upper-cased first character, e.g. 65 for "A". getFristspell
		// must be non-empty.
		return list.get(position).getFristspell().toUpperCase().charAt(0);
	}
	
	/**
	 * Linear scan that returns the first index whose upper-cased first character equals section,
	 * or -1 when none does. getView calls it for every row, so each bind costs one pass over the
	 * list.
	 */
	public int getPositionForSection(int section){
		for(int i=0;i<getCount();i++){
			String sortStr=list.get(i).getFristspell();
			char firstChar=sortStr.toUpperCase().charAt(0);
			if(firstChar==section){
				return i;
			}
		}
		return -1;
	}
	
	private class ViewHolder{
		TextView word_set;//首字母
		TextView word_value;//名字
	}

}
