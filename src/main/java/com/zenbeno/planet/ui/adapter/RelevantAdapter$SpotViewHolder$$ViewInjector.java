/*
 * Binds the nested grid RecyclerView of the single RelevantAdapter row by id, failing with a
 * message naming the field if the id is missing, and reset nulls it again.
 */
package com.zenbeno.planet.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class RelevantAdapter$SpotViewHolder$$ViewInjector<T extends RelevantAdapter.SpotViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relevant_spot_recy, "field 'relevantSpotRecy'");
    target.relevantSpotRecy = finder.castView(view, R.id.relevant_spot_recy, "field 'relevantSpotRecy'");
  }

  @Override public void reset(T target) {
    target.relevantSpotRecy = null;
  }
}
