/*
 * Binds and unbinds the Bubblefragment view for ButterKnife: inject looks up the required
 * R.id.recycle view in source, casts it to RecyclerView and stores it in target.recycle, and reset
 * sets that field back to null.
 */
package com.zenbeno.planet.topic_fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class Bubblefragment$$ViewInjector<T extends com.zenbeno.planet.topic_fragment.Bubblefragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
  }

  @Override public void reset(T target) {
    target.recycle = null;
  }
}
