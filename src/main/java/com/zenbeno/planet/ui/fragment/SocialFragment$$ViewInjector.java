/*
 * Binds the RecyclerView with id social_contact_recy from the given source into SocialFragment's
 * socialContactRecy field on inject, and sets that field back to null on reset.
 */
package com.zenbeno.planet.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.zenbeno.planet.R;

public class SocialFragment$$ViewInjector<T extends SocialFragment>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the source has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.social_contact_recy, "field 'socialContactRecy'");
    target.socialContactRecy = finder.castView(view, R.id.social_contact_recy, "field 'socialContactRecy'");
  }

  @Override public void reset(T target) {
    target.socialContactRecy = null;
  }
}
