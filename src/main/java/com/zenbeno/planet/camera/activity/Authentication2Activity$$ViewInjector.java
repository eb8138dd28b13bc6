/*
 * Binds the views of Authentication2Activity's layout into its fields and wires their click
 * handlers, following ButterKnife's Injector contract. inject looks up each required id in source
 * and casts it to the field's type. For the three clickable ids it attaches a listener that
 * forwards to target.onViewClicked. reset nulls the five view fields so the activity stops holding
 * them.
 */
package com.zenbeno.planet.camera.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

public class Authentication2Activity$$ViewInjector<T extends Authentication2Activity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so every id
        // listed here must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.circle_fexrm, "field 'circleFexrm' and method 'onViewClicked'");
        target.circleFexrm = (CricleXfexrmode) finder.castView(view, R.id.circle_fexrm, "field 'circleFexrm'");
        // The debouncing listener collapses rapid repeated taps into one, so a double tap doesn't
        // open two popups or start RectPhoto twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.photoImgBtn, "field 'photoImgBtn' and method 'onViewClicked'");
        target.photoImgBtn = (Button) finder.castView(view, R.id.photoImgBtn, "field 'photoImgBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.head_sim, "field 'headSim'");
        target.headSim = (SimpleDraweeView) finder.castView(view, R.id.head_sim, "field 'headSim'");
        view = (View) finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = (TextView) finder.castView(view, R.id.text_name, "field 'textName'");
        // back_layout is bound only for clicks and no field keeps it, which is why reset has
        // nothing to clear for it.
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
        target.circleFexrm = null;
        target.photoImgBtn = null;
        target.titleTv = null;
        target.headSim = null;
        target.textName = null;
    }
}
