package com.zenbeno.planet.util.sharesdk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;

/**
 * 选择国家/地区区号：选中后以 ChannelBean（"bean"）返回给注册和找回密码页。
 */
public class ActMadeChannel extends TopTemplate {

	@Override
	protected void init(LinearLayout layout) {
		layout.addView(getLayoutInflater().inflate(R.layout.act_made_channel, null), -1, -1);
		title.setText("选择国家和地区");
		final String[] names = getResources().getStringArray(R.array.channel_names);
		final String[] ids = getResources().getStringArray(R.array.channel_ids);
		ListView list = (ListView) findViewById(R.id.channel_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ChannelBean bean = new ChannelBean();
				bean.channelId = ids[position];
				Intent data = new Intent();
				data.putExtra("bean", bean);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
