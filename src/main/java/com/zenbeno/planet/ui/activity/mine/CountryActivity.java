package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.CityFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家（CityFactory 的国家表）：选中国时再去 CityActivity 选省市，返回 country（以及 province、city）。
 */
public class CountryActivity extends TopTemplate {

	private static final String CHINA = "中国";
	private static final int CITY = 1;

	@Override
	protected void init(LinearLayout container) {
		container.addView(getLayoutInflater().inflate(R.layout.country_layout, null),
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		title.setText("选择国家");
		final List<String> countries = new ArrayList<String>();
		for (CityModel country : CityFactory.getInstance().getAllCountries()) {
			countries.add(country.getName());
		}
		ListView listView = (ListView) findViewById(R.id.country_list);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, countries));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (CHINA.equals(countries.get(position))) {
					startActivityForResult(new Intent(CountryActivity.this, CityActivity.class), CITY);
				} else {
					Intent intent = new Intent();
					intent.putExtra("country", countries.get(position));
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CityActivity 带回 province 和 city，加上国家一起交给调用者
		if (requestCode == CITY && resultCode == RESULT_OK) {
			data.putExtra("country", CHINA);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
