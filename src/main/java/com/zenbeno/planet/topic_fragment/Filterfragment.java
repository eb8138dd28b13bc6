/*
 * Shows the filter effects in a horizontal list. initView only inflates the layout, and initData
 * then builds a Filter_Effect_Adapter over FilterUtils.getEffectList() and hands it to
 * horizonListview, so the bound views must already be set when initData runs. onDestroyView resets
 * the ButterKnife binding, which nulls bar and horizonListview.
 */
package com.zenbeno.planet.topic_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.manager.FilterUtils;
import com.zenbeno.planet.ui.adapter.Filter_Effect_Adapter;
import com.zenbeno.planet.ui.fragment.MyFragment;
import com.zenbeno.planet.wigdet.HorizontalListView;

public class Filterfragment extends MyFragment {

    @InjectView(R.id.horizon_listview)
    HorizontalListView horizonListview;
    @InjectView(R.id.bar)
    SeekBar bar;
    private Filter_Effect_Adapter mFilterAdapter;

    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_filter_layout, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFilterAdapter = new Filter_Effect_Adapter(getActivity(), FilterUtils.getEffectList());
        horizonListview.setAdapter(mFilterAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
