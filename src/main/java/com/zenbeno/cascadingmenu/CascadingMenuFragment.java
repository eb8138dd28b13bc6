package com.zenbeno.cascadingmenu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.Area;
import com.zenbeno.planet.util.DBhelper;

import java.util.ArrayList;

/**
 * 省 → 市 → 区县 三列级联菜单。选中一个市时回调 CascadingMenuViewOnSelectListener，并列出它的区县。
 */
public class CascadingMenuFragment extends Fragment {

    private ArrayList<Area> menuItems;
    private CascadingMenuViewOnSelectListener listener;
    private MenuItemAdapter provinceAdapter, cityAdapter, districtAdapter;

    public static CascadingMenuFragment getInstance() {
        return new CascadingMenuFragment();
    }

    /** 第一列的省份 */
    public void setMenuItems(ArrayList<Area> menuItems) {
        this.menuItems = menuItems;
    }

    public void setMenuViewOnSelectListener(CascadingMenuViewOnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cascading_menu_layout, container, false);
        final DBhelper dBhelper = new DBhelper(getActivity());
        ListView provinceList = (ListView) view.findViewById(R.id.menu_list1);
        ListView cityList = (ListView) view.findViewById(R.id.menu_list2);
        ListView districtList = (ListView) view.findViewById(R.id.menu_list3);
        provinceAdapter = new MenuItemAdapter(getActivity(), menuItems);
        cityAdapter = new MenuItemAdapter(getActivity(), new ArrayList<Area>());
        districtAdapter = new MenuItemAdapter(getActivity(), new ArrayList<Area>());
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
        districtList.setAdapter(districtAdapter);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                provinceAdapter.setSelectedPosition(position);
                cityAdapter.setItems(dBhelper.getArea(menuItems.get(position).getCode()));
                districtAdapter.setItems(new ArrayList<Area>());
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                cityAdapter.setSelectedPosition(position);
                Area city = (Area) cityAdapter.getItem(position);
                districtAdapter.setItems(dBhelper.getArea(city.getCode()));
                listener.getValue(city);
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                districtAdapter.setSelectedPosition(position);
            }
        });
        return view;
    }
}
