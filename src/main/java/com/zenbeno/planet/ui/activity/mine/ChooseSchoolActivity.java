package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择学校：选中的学校名以 "school" 返回（RESULT_OK）。
 * 没有 "flag" 时是按学校筛选，列表首项为"全部"。
 */
public class ChooseSchoolActivity extends TopTemplate {

	@Override
	protected void init(LinearLayout layout) {
		layout.addView(getLayoutInflater().inflate(R.layout.activity_choose_school, null), -1, -1);
		title.setText("选择学校");
		final List<String> schools = new ArrayList<String>();
		if (!getIntent().getBooleanExtra("flag", false)) {
			schools.add("全部");
		}
		schools.addAll(Arrays.asList(getResources().getStringArray(R.array.school_names)));
		ListView list = (ListView) findViewById(R.id.school_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, schools));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				data.putExtra("school", schools.get(position));
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
