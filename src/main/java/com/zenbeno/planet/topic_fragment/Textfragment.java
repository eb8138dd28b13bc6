package com.zenbeno.planet.topic_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.fragment.MyFragment;

/**
 * 话题页的文字面板：只加载 fragment_text_layout。
 */
public class Textfragment extends MyFragment {

    @Override
    public View initView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_text_layout,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
