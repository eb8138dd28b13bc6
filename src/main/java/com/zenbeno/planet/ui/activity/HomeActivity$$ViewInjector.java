/*
 * Binds HomeActivity's views to its fields and click handlers once its layout is set, and clears
 * those fields on reset. inject looks up each view by id in source, casts it to the field's type
 * and assigns it. The city label and the back image both send clicks to onViewClicked, which tells
 * them apart by view id. reset nulls the six fields but leaves the listeners in place.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class HomeActivity$$ViewInjector<T extends HomeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string only feeds that failure message.
        view = finder.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onViewClicked'");
        target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pager, "field 'pagers'");
        
        target.pagers = finder.castView(view, R.id.pager, "field 'pagers'");
        view = finder.findRequiredView(source, R.id.home_Scroll, "field 'homeScroll'");
        
        target.homeScroll = finder.castView(view, R.id.home_Scroll, "field 'homeScroll'");
        view = finder.findRequiredView(source, R.id.imageid, "field 'imageid'");
        
        target.imageid = finder.castView(view, R.id.imageid, "field 'imageid'");
        view = finder.findRequiredView(source, R.id.cen, "field 'cen'");
        
        target.cen = finder.castView(view, R.id.cen, "field 'cen'");
        view = finder.findRequiredView(source, R.id.barrs, "field 'barrs'");
        
        target.barrs = finder.castView(view, R.id.barrs, "field 'barrs'");
        // back_img has only a click binding and no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.textCity = null;
        target.pagers = null;
        target.homeScroll = null;
        target.imageid = null;
        target.cen = null;
        target.barrs = null;
    }
}
