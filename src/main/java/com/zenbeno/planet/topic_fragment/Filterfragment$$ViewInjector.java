/*
 * Binds and unbinds Filterfragment views for ButterKnife: inject looks up R.id.bar as a SeekBar
 * and R.id.horizon_listview as a HorizontalListView, both required, and stores them in bar and
 * horizonListview; reset sets both back to null.
 */
package com.zenbeno.planet.topic_fragment;

import android.view.View;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;
import com.zenbeno.planet.wigdet.HorizontalListView;

public class Filterfragment$$ViewInjector<T extends com.zenbeno.planet.topic_fragment.Filterfragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = (SeekBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizonListview'");
    target.horizonListview = (HorizontalListView) finder.castView(view, R.id.horizon_listview, "field 'horizonListview'");
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.horizonListview = null;
  }
}
