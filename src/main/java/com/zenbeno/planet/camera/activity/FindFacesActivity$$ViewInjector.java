/*
 * Binds the two image views of FindFacesActivity and wires back_layout, which has no field, to its
 * parameterless onViewClicked through a debouncing listener. findRequiredView fails if any of the
 * three ids is missing from the layout. reset clears only the two image fields.
 */
package com.zenbeno.planet.camera.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class FindFacesActivity$$ViewInjector<T extends FindFacesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_background, "field 'imageBackground'");
    target.imageBackground = finder.castView(view, R.id.image_background, "field 'imageBackground'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is not passed along, because the target method takes no arguments and
          // only finishes the activity.
          target.onViewClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.imageBackground = null;
    target.image = null;
  }
}
