/*
 * Binds the fragment's views from a source and releases them again: inject looks up five views by
 * id, stores each in the matching target field, and gives three of them click listeners that all
 * forward to target.onViewClicked; reset nulls the same five fields.
 */
package com.zenbeno.planet.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenbeno.planet.R;

public class Thend_pullFragment$$ViewInjector<T extends com.zenbeno.planet.ui.fragment.Thend_pullFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids makes
   * injection fail instead of leaving a null field; the single local view is reused for each
   * lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.weatherpull, "field 'weatherpull'");
    target.weatherpull = finder.castView(view, R.id.weatherpull, "field 'weatherpull'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The back, left and right title buttons share one handler, which tells them apart by view id;
    // the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.rl_btn_left, "field 'rlBtnLeft' and method 'onViewClicked'");
    target.rlBtnLeft = finder.castView(view, R.id.rl_btn_left, "field 'rlBtnLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_btn_right, "field 'rlBtnRight' and method 'onViewClicked'");
    target.rlBtnRight = finder.castView(view, R.id.rl_btn_right, "field 'rlBtnRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView; it clears only the fields, and the click
   * listeners set by inject stay on the views.
   */
  @Override public void reset(T target) {
    target.weatherpull = null;
    target.titleBack = null;
    target.titleTv = null;
    target.rlBtnLeft = null;
    target.rlBtnRight = null;
  }
}
