package com.zenbeno.planet.datepicker.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮适配器接口
 */
public interface WheelViewAdapter {
    /**
     * 获取项目的编号
     * 
     * @return 项目的数量
     */
    public int getItemsCount();

    /**
     * 获取滚轮列表的视图项
     * 
     * @param index 项目编号，范围为{0..getItemsCount()  - 1}
     * @param convertView 缓存中的视图
     * @param parent 父视图
     * @return 项目的视图
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取列表的空视图项目
     * 
     * @param convertView 缓存中的视图
     * @param parent 父视图
     * @return 项目的空视图
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * <p>
     * 注册一个观察者，它将被通知关于数据集的变化情况，如适配器的内容发生变化
     * </p>
     *
     * @param observer 适配器的内容更改时被通知的观察器
     * @see android.widget.Adapter#registerDataSetObserver(android.database.DataSetObserver)
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * <p>
     * 取消注册，使指定的观察者不再更新
     * </p>
     *
     * @param observer 将被取消注册的观察者，之前通过 {@link #registerDataSetObserver(DataSetObserver)} 注册
     * @see android.widget.Adapter#unregisterDataSetObserver(android.database.DataSetObserver)
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
