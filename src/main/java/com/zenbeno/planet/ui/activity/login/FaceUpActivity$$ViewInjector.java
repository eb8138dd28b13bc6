/*
 * Binds the view with id view_pager to FaceUpActivity's viewPager field on inject, failing if that
 * view is missing, and clears the field on reset.
 */
package com.zenbeno.planet.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.view.NoScrollViewPager;

public class FaceUpActivity$$ViewInjector<T extends FaceUpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Dropping the reference keeps the target from holding on to a discarded view hierarchy.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
  }
}
