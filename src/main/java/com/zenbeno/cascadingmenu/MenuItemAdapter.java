package com.zenbeno.cascadingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.Area;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 级联菜单一列的适配器：显示地区名，选中项高亮。
 */
public class MenuItemAdapter extends BaseAdapter {

    /** 自治区、自治州名称里民族部分之前的地名，如"广西壮族自治" → "广西" */
    private static final Pattern AUTONOMOUS = Pattern.compile(
            "^(.{2,}?)(?:回族|壮族|维吾尔|哈萨克|柯尔克孜|彝族|蒙古族|蒙古|白族|朝鲜族|傣族|景颇族|傈僳族|土家族|苗族|藏族|哈尼族|羌族|侗族|布依族)*自治$");

    private LayoutInflater inflater;
    private List<Area> list;
    private int selectedPosition = -1;

    public MenuItemAdapter(Context context, List<Area> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setItems(List<Area> list) {
        this.list = list;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cascading_menu_item, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.menu_item_text);
        text.setText(list.get(position).getName());
        convertView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#E8E8E8") : Color.WHITE);
        return convertView;
    }

    /**
     * 去掉了末字（省、市、区）的名称再去掉"自治""特别行政"等后缀：
     * "内蒙古自治" → "内蒙古"，"宁夏回族自治" → "宁夏"，"香港特别行政" → "香港"。
     */
    public static String replaceString(String name) {
        if (name.endsWith("特别行政")) {
            return name.substring(0, name.length() - 4);
        }
        return AUTONOMOUS.matcher(name).replaceFirst("$1");
    }
}
