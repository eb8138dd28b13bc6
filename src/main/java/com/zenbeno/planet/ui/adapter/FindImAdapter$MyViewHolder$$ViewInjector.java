/*
 * Binds the five views of a social-contact row to the matching fields of
 * FindImAdapter.MyViewHolder by resource id, and clears them again on reset. inject must run
 * before the holder's fields are read.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

/** Injector for FindImAdapter.MyViewHolder */
public class FindImAdapter$MyViewHolder$$ViewInjector<T extends FindImAdapter.MyViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each view is looked up by id and cast to the field's declared type; the quoted field name is
   * used only in the error raised when a required view is missing.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_im_img, "field 'findImImg'");
    target.findImImg = finder.castView(view, R.id.find_im_img, "field 'findImImg'");
    view = finder.findRequiredView(source, R.id.new_dr_name, "field 'newDrName'");
    target.newDrName = finder.castView(view, R.id.new_dr_name, "field 'newDrName'");
    view = finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
    target.findSex = finder.castView(view, R.id.find_sex, "field 'findSex'");
    view = finder.findRequiredView(source, R.id.social_time, "field 'socialTime'");
    target.socialTime = finder.castView(view, R.id.social_time, "field 'socialTime'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
  }

  /**
   * Nulls every injected field so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.findImImg = null;
    target.newDrName = null;
    target.findSex = null;
    target.socialTime = null;
    target.textContent = null;
  }
}
