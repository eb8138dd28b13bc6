/*
 * Binds the four view fields of a NewsDrAdapter row holder to the views with matching ids in the
 * row, and clears them again on reset; the holder's constructor triggers it through
 * ButterKnife.inject.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class NewsDrAdapter$MyViewHolder$$ViewInjector<T extends NewsDrAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field if the row layout lacks that id,
    // so a removed or renamed id shows up when the holder is created rather than as a null later.
    view = finder.findRequiredView(source, R.id.dr_user_img, "field 'drUserImg'");
    target.drUserImg = finder.castView(view, R.id.dr_user_img, "field 'drUserImg'");
    view = finder.findRequiredView(source, R.id.new_dr_name, "field 'newDrName'");
    target.newDrName = finder.castView(view, R.id.new_dr_name, "field 'newDrName'");
    view = finder.findRequiredView(source, R.id.dr_time, "field 'drTime'");
    target.drTime = finder.castView(view, R.id.dr_time, "field 'drTime'");
    view = finder.findRequiredView(source, R.id.dr_zw, "field 'drZw'");
    target.drZw = finder.castView(view, R.id.dr_zw, "field 'drZw'");
  }

  /**
   * Nulls every field that inject set.
   */
  @Override public void reset(T target) {
    target.drUserImg = null;
    target.newDrName = null;
    target.drTime = null;
    target.drZw = null;
  }
}
