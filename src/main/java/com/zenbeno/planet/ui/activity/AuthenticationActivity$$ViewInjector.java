/*
 * Binds the views of AuthenticationActivity's layout to its fields by resource id and hooks three
 * of them to its onViewClicked method. ButterKnife.inject calls inject once the layout is set, and
 * reset clears the same fields. The three click targets are the face image, the photo button and
 * the back layout, each wrapped in a debouncing listener so that a repeated tap is dropped until
 * the first has been handled.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class AuthenticationActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.AuthenticationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so every id bound here must exist in activity_authentication.
        view = finder.findRequiredView(source, R.id.circle_fexrm, "field 'circleFexrm' and method 'onViewClicked'");
        target.circleFexrm = finder.castView(view, R.id.circle_fexrm, "field 'circleFexrm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.photoImgBtn, "field 'photoImgBtn' and method 'onViewClicked'");
        target.photoImgBtn = finder.castView(view, R.id.photoImgBtn, "field 'photoImgBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = finder.<TextView>castView(finder.findRequiredView(source, R.id.title, "field 'titleTv'"), R.id.title, "field 'titleTv'");
        target.headSim = finder.<SimpleDraweeView>castView(finder.findRequiredView(source, R.id.head_sim, "field 'headSim'"), R.id.head_sim, "field 'headSim'");
        target.textName = finder.<TextView>castView(finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
        // The back layout only needs a click listener, so no field is set here and reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.circleFexrm = null;
        target.photoImgBtn = null;
        target.titleTv = null;
        target.headSim = null;
        target.textName = null;

    }
}
