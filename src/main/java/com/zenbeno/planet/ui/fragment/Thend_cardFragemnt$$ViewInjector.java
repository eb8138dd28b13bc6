/*
 * Binds the fragment's views by resource id and wires its click handlers; ButterKnife runs inject
 * when the fragment's layout is injected and reset from onDestroyView. inject looks up each
 * required view in the source and casts it into the matching field of the target. For four of
 * those views it also attaches a click listener that forwards to the target's onViewClicked. reset
 * nulls the same seven fields.
 */
package com.zenbeno.planet.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class Thend_cardFragemnt$$ViewInjector<T extends Thend_cardFragemnt> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView fails with an error naming the quoted field when the id is absent from the
     * layout, so every binding here is mandatory. The one local view is reused for each lookup, so
     * each listener must be attached before the next lookup overwrites it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.comeo_img, "field 'comeoImg' and method 'onViewClicked'");
        target.comeoImg = (ImageView) finder.castView(view, R.id.comeo_img, "field 'comeoImg'");
        // The debouncing listener drops clicks that repeat in quick succession and forwards the
        // rest to onViewClicked, which tells the four clickable views apart by id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.place, "field 'place'");
        target.place = (TextView) finder.castView(view, R.id.place, "field 'place'");
        view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = (RelativeLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.rl_btn_left, "field 'rlBtnLeft' and method 'onViewClicked'");
        target.rlBtnLeft = (RelativeLayout) finder.castView(view, R.id.rl_btn_left, "field 'rlBtnLeft'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rl_btn_right, "field 'rlBtnRight' and method 'onViewClicked'");
        target.rlBtnRight = (RelativeLayout) finder.castView(view, R.id.rl_btn_right, "field 'rlBtnRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Clears every field that inject set, so the fragment holds no views once its layout is gone.
     * A later callback must check a field for null before using it.
     */
    @Override
    public void reset(T target) {
        target.viewPager = null;
        target.comeoImg = null;
        target.place = null;
        target.titleBack = null;
        target.titleTv = null;
        target.rlBtnLeft = null;
        target.rlBtnRight = null;
    }
}
