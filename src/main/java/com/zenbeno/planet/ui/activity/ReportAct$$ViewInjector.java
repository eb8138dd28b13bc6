/*
 * Binds ReportAct's five views by id and sends clicks on the title back area and the report button
 * to the activity's single onClick(View), which tells them apart by id. reset clears all five
 * fields again.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class ReportAct$$ViewInjector<T extends ReportAct> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // titleBack is both a field and a click target, so the same found view is cast into the
        // field and also given a listener.
        view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (RelativeLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                // Passes the clicked view itself so onClick can switch on its id.
                target.onClick(view);
            }
        });
        // The local view variable is reused for each lookup; only the last assignment matters when
        // a listener is set.
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // btnReport gets the same onClick handler; the id check in ReportAct decides what a click
        // does.
        view = (View) finder.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClick'");
        target.btnReport = (TextView) finder.castView(view, R.id.btn_report, "field 'btnReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.report_list, "field 'reportList'");
        target.reportList = (ListView) finder.castView(view, R.id.report_list, "field 'reportList'");
    }

    @Override
    public void reset(T target) {
        // Clears the same five fields that inject assigned.
        target.imgBack = null;
        target.titleBack = null;
        target.titleTv = null;
        target.btnReport = null;
        target.reportList = null;
    }
}
