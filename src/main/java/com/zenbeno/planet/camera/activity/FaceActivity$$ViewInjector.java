/*
 * Binds the FaceActivity views by id and routes their clicks back to it. inject looks up each
 * required view in source and casts it into the matching target field. For five of the ids it also
 * attaches a click listener that passes the clicked view to target.onViewClicked, which then
 * switches on the view id. reset clears the six view fields but leaves the listeners attached to
 * the views.
 */
package com.zenbeno.planet.camera.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

public class FaceActivity$$ViewInjector<T extends FaceActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description if the id is absent from the inflated
   * layout, so every id listed here must exist in activity_face. The description text names the
   * field and the method that needed the view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sim, "field 'sim'");
    target.sim = finder.castView(view, R.id.sim, "field 'sim'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    // DebouncingOnClickListener lets the first click through and drops further clicks on any
    // debounced view until a re-enable step, posted by that first click, has run on the main
    // thread. A fast double tap on rightLayout therefore normally opens GreetFaceActivity only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.whether_tv, "field 'whetherTv'");
    target.whetherTv = finder.castView(view, R.id.whether_tv, "field 'whetherTv'");
    view = finder.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.friend, "field 'friend' and method 'onViewClicked'");
    target.friend = finder.castView(view, R.id.friend, "field 'friend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rg_layout, "field 'rgLayout'");
    target.rgLayout = finder.castView(view, R.id.rg_layout, "field 'rgLayout'");
    // back_layout and greet are bound only for clicks and have no field, which is why reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.greet, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.sim = null;
    target.rightLayout = null;
    target.whetherTv = null;
    target.home = null;
    target.friend = null;
    target.rgLayout = null;
  }
}
