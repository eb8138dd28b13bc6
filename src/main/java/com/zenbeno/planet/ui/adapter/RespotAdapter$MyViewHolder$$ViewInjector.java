/*
 * Binds the image and name views of a RespotAdapter grid cell by id. Each lookup fails with a
 * message naming the field when the cell layout lacks that id, and reset nulls both fields.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class RespotAdapter$MyViewHolder$$ViewInjector<T extends RespotAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spot_img, "field 'spotImg'");
    target.spotImg = finder.castView(view, R.id.spot_img, "field 'spotImg'");
    view = finder.findRequiredView(source, R.id.spot_name, "field 'spotName'");
    target.spotName = finder.castView(view, R.id.spot_name, "field 'spotName'");
  }

  @Override public void reset(T target) {
    target.spotImg = null;
    target.spotName = null;
  }
}
