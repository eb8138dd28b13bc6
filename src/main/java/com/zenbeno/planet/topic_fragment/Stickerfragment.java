/*
 * Fragment whose initView only inflates the sticker layout and returns it; initData does nothing,
 * so no views are bound or filled here.
 */
package com.zenbeno.planet.topic_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.fragment.MyFragment;

public class Stickerfragment extends MyFragment {

    @Override
    public View initView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_sticker_layout,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
