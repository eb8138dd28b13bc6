/*
 * Binds MatchingActivity's three view fields from the layout by id and sends clicks on the back
 * image to onViewClicked, while reset nulls those fields again. Each lookup is required, so a
 * layout that lacks any of these ids fails during inject with the quoted field description.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class MatchingActivity$$ViewInjector<T extends MatchingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = (RelativeLayout) finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // The listener is attached to the same view just cast into back, and DebouncingOnClickListener
    // drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.pp, "field 'pp'");
    target.pp = (ImageView) finder.castView(view, R.id.pp, "field 'pp'");
  }

  @Override public void reset(T target) {
    target.backLayout = null;
    target.back = null;
    target.pp = null;
  }
}
