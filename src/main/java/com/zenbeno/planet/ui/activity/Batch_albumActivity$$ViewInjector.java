/*
 * Binds the album screen's layout views to Batch_albumActivity's fields by resource id. Clicks on
 * four of them are routed to onViewClicked through debouncing listeners, which drop a repeat tap
 * until the first has been handled. ButterKnife.inject runs it after the layout is set, and reset
 * nulls all nine fields when BaseActivity is destroyed.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.BlurringView;

public class Batch_albumActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.Batch_albumActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails, naming the field in its description, if the id is missing
        // from the layout, so all nine ids must exist.
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = finder.<TextView>castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.lockImg = finder.<ImageView>castView(finder.findRequiredView(source, R.id.lock_img, "field 'lockImg'"), R.id.lock_img, "field 'lockImg'");
        // The clickable views are cast to their declared field types, LinearLayout or TextView, so
        // the layout must use matching view classes at these ids.
        view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onViewClicked'");
        target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pre_text, "field 'preText' and method 'onViewClicked'");
        target.preText = finder.castView(view, R.id.pre_text, "field 'preText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.up_text, "field 'upText' and method 'onViewClicked'");
        target.upText = finder.castView(view, R.id.up_text, "field 'upText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The blur view and the root layout are looked up separately; the activity later passes
        // root to the blur view's setBlurredView.
        target.bottomBlurView = finder.<BlurringView>castView(finder.findRequiredView(source, R.id.bottomBlurView, "field 'bottomBlurView'"), R.id.bottomBlurView, "field 'bottomBlurView'");
        target.root = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.exlist = finder.<ExpandableListView>castView(finder.findRequiredView(source, R.id.exlist, "field 'exlist'"), R.id.exlist, "field 'exlist'");
    }

    @Override
    public void reset(T target) {
        // Nulls the same fields that inject set, so the destroyed activity drops its view
        // references.
        target.backLayout = null;
        target.title = null;
        target.lockImg = null;
        target.rightLayout = null;
        target.preText = null;
        target.upText = null;
        target.bottomBlurView = null;
        target.root = null;
        target.exlist = null;

    }
}
