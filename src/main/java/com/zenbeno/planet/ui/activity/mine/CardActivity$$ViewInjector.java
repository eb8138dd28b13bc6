/*
 * Binds CardActivity's annotated view fields to the views found under the given source, and routes
 * clicks on the back and right-hand layouts to the activity's onViewClicked. inject must run after
 * the content view is set, because each lookup is a required one and fails if the id is absent.
 * reset nulls every field that inject assigned, so the activity keeps no view references once
 * unbound.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class CardActivity$$ViewInjector<T extends CardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_place, "field 'photoPlace'");
    target.photoPlace = finder.castView(view, R.id.photo_place, "field 'photoPlace'");
    view = finder.findRequiredView(source, R.id.photo_time, "field 'photoTime'");
    target.photoTime = finder.castView(view, R.id.photo_time, "field 'photoTime'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // Both clickable layouts get a debouncing listener that forwards the clicked view, so one
    // onViewClicked switches on the view id to tell them apart.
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
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The tv_rights id is bound to the field named leftImg, and the description string uses that
    // field name.
    view = finder.findRequiredView(source, R.id.tv_rights, "field 'leftImg'");
    target.leftImg = finder.castView(view, R.id.tv_rights, "field 'leftImg'");
  }

  /**
   * Clears exactly the six fields set in inject, in the same order.
   */
  @Override public void reset(T target) {
    target.photoPlace = null;
    target.photoTime = null;
    target.backLayout = null;
    target.titleTv = null;
    target.llRight = null;
    target.leftImg = null;
  }
}
