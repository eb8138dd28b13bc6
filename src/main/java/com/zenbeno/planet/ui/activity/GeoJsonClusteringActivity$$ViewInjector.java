/*
 * Binds the map activity's views: inject finds each required view by id, stores four of them in
 * the activity's fields, and passes clicks on mapback and nearby to the activity's onClick through
 * ButterKnife's DebouncingOnClickListener; reset sets the four fields back to null.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.huxq17.swipecardsview.SwipeCardsView;
import com.zenbeno.planet.R;

public class GeoJsonClusteringActivity$$ViewInjector<T extends GeoJsonClusteringActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife reports if no view with this id is found.
    view = finder.findRequiredView(source, R.id.mapback, "field 'mapback' and method 'onClick'");
    target.mapback = finder.castView(view, R.id.mapback, "field 'mapback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.swipCardsView, "field 'swipeCardsView'");
    target.swipeCardsView = finder.castView(view, R.id.swipCardsView, "field 'swipeCardsView'");
    view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
    view = finder.findRequiredView(source, R.id.img_give, "field 'imgGive'");
    target.imgGive = finder.castView(view, R.id.img_give, "field 'imgGive'");
    // nearby is bound only for its clicks and has no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.nearby, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
  }

  @Override public void reset(T target) {
    target.mapback = null;
    target.swipeCardsView = null;
    target.imgTitle = null;
    target.imgGive = null;
  }
}
