/*
 * Base for fragments whose subclasses supply the layout and the data loading: initView returns the
 * root view, ButterKnife then binds annotated fields to it, and initData runs once the activity
 * has been created. onCreate prepares a shared loading dialog, and onDestroyView clears the
 * bindings.
 */
package com.zenbeno.planet.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zenbeno.planet.wigdet.loading.LoadingDialog;

public abstract class MyBaseFragment extends Fragment implements View.OnClickListener {
    public Context context;
    protected LoadingDialog pdLog;
    public String tag = this.getClass().getSimpleName();
    public View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Built in onCreate, so the dialog exists before initView and initData run in later
        // callbacks.
        pdLog = new LoadingDialog(context);
        pdLog.setMessage("拼命加载中～");
        pdLog.setCanceledOnTouchOutside(true);
    }

    public abstract View initView(LayoutInflater inflater);

    public abstract void initData(Bundle savedInstanceState);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = initView(inflater);
        // Injection follows initView directly, so annotated fields are bound before initData can
        // use them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    public View getRootView() {
        return view;
    }

    public View findViewById(int id) {
        // Only works after onCreateView has set view, since it searches that root.
        return view.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        // Bindings are cleared before the superclass tears down the view.
        ButterKnife.reset(this);
        super.onDestroyView();
    }
}
