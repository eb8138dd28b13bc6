/*
 * Binds views for AlbumActivity through ButterKnife. inject finds the title and photo_rec views in
 * the source, casts them into the target's fields, and routes clicks on back_layout to
 * onViewClicked. reset clears the two view fields.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class AlbumActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.mine.AlbumActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout has no view with this id. The string only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.photo_rec, "field 'photoRec'");
    target.photoRec = finder.castView(view, R.id.photo_rec, "field 'photoRec'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only the fields are nulled. The click listener set on back_layout stays attached to that view.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.photoRec = null;
  }
}
