/*
 * Binds the nested RecyclerView and the city label of a PhotoAdapter row by id, failing with a
 * message naming the field if either is missing, and nulls both again on reset.
 */
package com.zenbeno.planet.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class PhotoAdapter$MyViewHolder$$ViewInjector<T extends PhotoAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.city_photo, "field 'cityPhoto'");
    target.cityPhoto = finder.castView(view, R.id.city_photo, "field 'cityPhoto'");
  }

  @Override public void reset(T target) {
    target.photo = null;
    target.cityPhoto = null;
  }
}
