/*
 * Binds CameraActivity's layout views to its fields and click handlers for ButterKnife. inject
 * looks up each required view by id in source, casts it to the field's type and assigns it to
 * target. For seven ids it also sets a debouncing click listener that forwards to
 * target.onViewClicked. reset clears the thirteen view fields again but leaves the listeners on
 * the views.
 */
package com.zenbeno.planet.camera.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.view.VerticalSeekBar;

/**
 * CameraActivity reaches this class through ButterKnife.inject(this) by its name, which is the
 * target class name plus $$ViewInjector, so the two names must stay in step.
 */
public class CameraActivity$$ViewInjector<T extends CameraActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused. Each lookup is stored here and then read by the cast and listener
        // lines that follow, before the next lookup overwrites it.
        View view;
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view is not of the field's type. The quoted text names the member in that failure.
        view = (View) finder.findRequiredView(source, R.id.timeline, "field 'seekBar'");
        target.seekBar = (VerticalSeekBar) finder.castView(view, R.id.timeline, "field 'seekBar'");
        view = (View) finder.findRequiredView(source, R.id.see_add, "field 'seeAdd' and method 'onViewClicked'");
        target.seeAdd = (TextView) finder.castView(view, R.id.see_add, "field 'seeAdd'");
        // Clicks go through a debouncing listener that captures the final target. They reach
        // onViewClicked even after reset, because reset leaves listeners in place.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.see_dele, "field 'seeDele' and method 'onViewClicked'");
        target.seeDele = (TextView) finder.castView(view, R.id.see_dele, "field 'seeDele'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_seebar, "field 'layoutSeebar'");
        target.layoutSeebar = (LinearLayout) finder.castView(view, R.id.layout_seebar, "field 'layoutSeebar'");
        view = (View) finder.findRequiredView(source, R.id.flay, "field 'flay'");
        target.flay = (FrameLayout) finder.castView(view, R.id.flay, "field 'flay'");
        view = (View) finder.findRequiredView(source, R.id.tis, "field 'tis'");
        target.tis = (TextView) finder.castView(view, R.id.tis, "field 'tis'");
        view = (View) finder.findRequiredView(source, R.id.scanning, "field 'faceBottom' and method 'onViewClicked'");
        // onCreate sets its own listener on this view after injection, so the one set below is
        // replaced. faceRight gets the same treatment.
        target.faceBottom = (RadioButton) finder.castView(view, R.id.scanning, "field 'faceBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.authentication, "field 'faceTa' and method 'onViewClicked'");
        // The listener below is replaced once face() in CameraActivity receives a successful
        // server reply.
        target.faceTa = (RadioButton) finder.castView(view, R.id.authentication, "field 'faceTa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.face_right, "field 'faceRight' and method 'onViewClicked'");
        target.faceRight = (ImageButton) finder.castView(view, R.id.face_right, "field 'faceRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.face_photo, "field 'facePhoto' and method 'onViewClicked'");
        target.facePhoto = (ImageButton) finder.castView(view, R.id.face_photo, "field 'facePhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.i1, "field 'i1'");
        target.i1 = (ImageView) finder.castView(view, R.id.i1, "field 'i1'");
        view = (View) finder.findRequiredView(source, R.id.i2, "field 'i2'");
        target.i2 = (ImageView) finder.castView(view, R.id.i2, "field 'i2'");
        view = (View) finder.findRequiredView(source, R.id.i3, "field 'i3'");
        target.i3 = (ImageView) finder.castView(view, R.id.i3, "field 'i3'");
        // back_layout has no field, only a click handler, so reset has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.seekBar = null;
        target.seeAdd = null;
        target.seeDele = null;
        target.layoutSeebar = null;
        target.flay = null;
        target.tis = null;
        target.faceBottom = null;
        target.faceTa = null;
        target.faceRight = null;
        target.facePhoto = null;
        target.i1 = null;
        target.i2 = null;
        target.i3 = null;
    }
}
