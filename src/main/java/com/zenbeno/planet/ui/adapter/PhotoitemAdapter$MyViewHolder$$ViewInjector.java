/*
 * Binds the thumbnail, address label and play icon of a PhotoitemAdapter cell by id. Each lookup
 * fails with a message naming the field when the cell layout lacks that id, and reset nulls all
 * three fields.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class PhotoitemAdapter$MyViewHolder$$ViewInjector<T extends PhotoitemAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_sim, "field 'photoSim'");
    target.photoSim = finder.castView(view, R.id.photo_sim, "field 'photoSim'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.address_name, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.play, "field 'play'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
  }

  @Override public void reset(T target) {
    target.photoSim = null;
    target.addressName = null;
    target.play = null;
  }
}
