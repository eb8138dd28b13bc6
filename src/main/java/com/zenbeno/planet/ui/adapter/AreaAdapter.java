package com.zenbeno.planet.ui.adapter;

import android.widget.BaseAdapter;

/**
 * 只有类型：CityActivity 声明了一个这种类型的字段，从不赋值也不读。
 */
public abstract class AreaAdapter extends BaseAdapter {
}
