/*
 * Binds the RecyclerView with id new_shiman_recy from the given source into NewsDrFragment2's
 * newShimanRecy field on inject, and sets that field back to null on reset.
 */
package com.zenbeno.planet.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.zenbeno.planet.R;

public class NewsDrFragment2$$ViewInjector<T extends NewsDrFragment2>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the source has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.new_shiman_recy, "field 'newShimanRecy'");
    target.newShimanRecy = finder.castView(view, R.id.new_shiman_recy, "field 'newShimanRecy'");
  }

  @Override public void reset(T target) {
    target.newShimanRecy = null;
  }
}
