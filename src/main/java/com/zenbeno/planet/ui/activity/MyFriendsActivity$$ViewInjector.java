/*
 * Binds four views of a MyFriendsActivity to its fields by resource id and routes clicks on the
 * back layout to onViewClicked. reset clears the same four fields. Butter Knife's findRequiredView
 * fails if any of these ids is missing from the source.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class MyFriendsActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.MyFriendsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The listener goes on the back_layout view before `view` is reused for the next lookup. The
    // debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'countryLvcountry'");
    target.countryLvcountry = finder.castView(view, R.id.country_lvcountry, "field 'countryLvcountry'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
  }

  @Override public void reset(T target) {
    target.backLayout = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;
  }
}
