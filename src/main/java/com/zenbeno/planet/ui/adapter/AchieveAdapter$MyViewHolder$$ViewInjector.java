package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

/**
 * Binds the row's six views. Each id is required, and the view must be castable to the field type,
 * or inject fails for that row.
 */
public class AchieveAdapter$MyViewHolder$$ViewInjector<T extends AchieveAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_im_img, "field 'findImImg'");
    target.findImImg = finder.castView(view, R.id.find_im_img, "field 'findImImg'");
    view = finder.findRequiredView(source, R.id.achievi_dr_name, "field 'achieviDrName'");
    target.achieviDrName = finder.castView(view, R.id.achievi_dr_name, "field 'achieviDrName'");
    view = finder.findRequiredView(source, R.id.label_dr, "field 'labelDr'");
    target.labelDr = finder.castView(view, R.id.label_dr, "field 'labelDr'");
    view = finder.findRequiredView(source, R.id.achieve_time, "field 'achieveTime'");
    target.achieveTime = finder.castView(view, R.id.achieve_time, "field 'achieveTime'");
    view = finder.findRequiredView(source, R.id.achieve_place, "field 'achievePlace'");
    target.achievePlace = finder.castView(view, R.id.achieve_place, "field 'achievePlace'");
    view = finder.findRequiredView(source, R.id.text_cont, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_cont, "field 'textContent'");
  }

  /**
   * Clears the holder's view references.
   */
  @Override public void reset(T target) {
    target.findImImg = null;
    target.achieviDrName = null;
    target.labelDr = null;
    target.achieveTime = null;
    target.achievePlace = null;
    target.textContent = null;
  }
}
