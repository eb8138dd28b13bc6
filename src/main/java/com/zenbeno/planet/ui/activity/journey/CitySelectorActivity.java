package com.zenbeno.planet.ui.activity.journey;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.cities.CityLists;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.CityFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市或国家：先列出国家，再按省列出国内城市。选中后返回 RESULT_OK，
 * 城市放在 "area"，国家放在 "chiorfor"，选中的 CityModel 放在 "cityOrcountry"。
 */
public class CitySelectorActivity extends TopTemplate {

    // 列表项：String 是分组标题，CityModel 是可选的国家或城市
    private final List<Object> items = new ArrayList<>();

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("选择城市");
        items.add("国家");
        items.addAll(CityFactory.getInstance().getAllCountries());
        for (CityLists province : CityFactory.getInstance().getAllCitiesOfProvince()) {
            if (province.getCityList() != null && province.getCityList().size() > 0) {
                items.add(province.getName());
                items.addAll(province.getCityList());
            }
        }
        View content = getLayoutInflater().inflate(R.layout.activity_city_selector, layout, false);
        layout.addView(content);
        ListView listView = (ListView) content.findViewById(R.id.city_list);
        listView.setAdapter(new CityAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityModel model = (CityModel) items.get(position);
                Intent data = new Intent();
                // CityFactory 的国家是这些对象本身，其余 CityModel 是城市
                if (CityFactory.getInstance().getAllCountries().contains(model)) {
                    data.putExtra("chiorfor", model.getName());
                    data.putExtra("area", "");
                } else {
                    data.putExtra("area", model.getName());
                }
                data.putExtra("cityOrcountry", model);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position) instanceof CityModel;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.city_selector_item, parent, false));
            Object item = items.get(position);
            if (item instanceof CityModel) {
                tv.setText(((CityModel) item).getName());
                tv.setBackgroundColor(Color.WHITE);
            } else {
                tv.setText((String) item);
                tv.setBackgroundResource(R.color.bg_comment);
            }
            return tv;
        }
    }
}
