/*
 * When inject is called, sets the hisBt field of HistorAdapter.MyViewHolder to the view with id
 * his_bt, using findRequiredView, which fails if that view is missing; reset sets the field back
 * to null.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class HistorAdapter$MyViewHolder$$ViewInjector<T extends HistorAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.his_bt, "field 'hisBt'");
    target.hisBt = finder.castView(view, R.id.his_bt, "field 'hisBt'");
  }

  @Override public void reset(T target) {
    target.hisBt = null;
  }
}
