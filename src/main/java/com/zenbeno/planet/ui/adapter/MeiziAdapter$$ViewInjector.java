/*
 * Binds the adapter's annotated view fields to one card view and clears them again. inject looks
 * up each of the thirteen views by id in source, casts it to its field's type and stores it on
 * target. circle_in, you_centent, map_name and pushimg also get a debouncing click listener that
 * forwards to target.onViewClicked. reset sets the same thirteen fields back to null.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class MeiziAdapter$$ViewInjector<T extends MeiziAdapter> implements ButterKnife.Injector<T> {
  /**
   * Each binding reuses the local view: find the required view by id, then cast and assign it. The
   * quoted description names the field, and the method where there is one, so a failed lookup can
   * report what was being bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circle_in, "field 'circleIn' and method 'onViewClicked'");
    target.circleIn = finder.castView(view, R.id.circle_in, "field 'circleIn'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Hands the clicked view to onViewClicked. The debouncing base class filters rapid repeat
        // clicks before they reach this method.
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Views with no click binding are only looked up, cast and assigned.
    view = finder.findRequiredView(source, R.id.circle_l, "field 'circleL'");
    target.circleL = finder.castView(view, R.id.circle_l, "field 'circleL'");
    view = finder.findRequiredView(source, R.id.you_centent, "field 'youCentent' and method 'onViewClicked'");
    target.youCentent = finder.castView(view, R.id.you_centent, "field 'youCentent'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Punch_the_clock_l, "field 'PunchTheClockL'");
    target.PunchTheClockL = finder.castView(view, R.id.Punch_the_clock_l, "field 'PunchTheClockL'");
    view = finder.findRequiredView(source, R.id.map_name, "field 'mapName' and method 'onViewClicked'");
    target.mapName = finder.castView(view, R.id.map_name, "field 'mapName'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mao_place, "field 'maoPlace'");
    target.maoPlace = finder.castView(view, R.id.mao_place, "field 'maoPlace'");
    view = finder.findRequiredView(source, R.id.my_star_l, "field 'myStarL'");
    target.myStarL = finder.castView(view, R.id.my_star_l, "field 'myStarL'");
    view = finder.findRequiredView(source, R.id.sim, "field 'sim'");
    target.sim = finder.castView(view, R.id.sim, "field 'sim'");
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = finder.castView(view, R.id.place, "field 'place'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
    view = finder.findRequiredView(source, R.id.user_sim, "field 'userSim'");
    target.userSim = finder.castView(view, R.id.user_sim, "field 'userSim'");
    view = finder.findRequiredView(source, R.id.pushimg, "field 'pushimg' and method 'onViewClicked'");
    target.pushimg = finder.castView(view, R.id.pushimg, "field 'pushimg'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned. The click listeners already set on the views are not
   * removed here.
   */
  @Override public void reset(T target) {
    target.circleIn = null;
    target.circleL = null;
    target.youCentent = null;
    target.PunchTheClockL = null;
    target.mapName = null;
    target.maoPlace = null;
    target.myStarL = null;
    target.sim = null;
    target.place = null;
    target.name = null;
    target.card = null;
    target.userSim = null;
    target.pushimg = null;
  }
}
