/*
 * Binds the views of a HomeTripFragment to its fields and sets up click handling, in the form
 * ButterKnife's injector interface expects. inject looks up each view by id in the given source
 * and casts it into the matching field of target. For the four clickable views it also installs a
 * debouncing listener that forwards to target.onViewClicked. reset clears the same six fields so
 * the fragment drops its view references.
 */
package com.zenbeno.planet.ui.fragment.home3;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class HomeTripFragment$$ViewInjector<T extends HomeTripFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so each
    // binding here needs its view to exist.
    view = finder.findRequiredView(source, R.id.tag_cloud, "field 'tagCloud'");
    target.tagCloud = finder.castView(view, R.id.tag_cloud, "field 'tagCloud'");
    view = finder.findRequiredView(source, R.id.star, "field 'star' and method 'onViewClicked'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    // DebouncingOnClickListener filters out rapid repeat clicks. star, push, imgSchool and
    // faceRight all forward to the one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.push, "field 'push' and method 'onViewClicked'");
    target.push = finder.castView(view, R.id.push, "field 'push'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_school, "field 'imgSchool' and method 'onViewClicked'");
    target.imgSchool = finder.castView(view, R.id.img_school, "field 'imgSchool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.face_right, "field 'faceRight' and method 'onViewClicked'");
    target.faceRight = finder.castView(view, R.id.face_right, "field 'faceRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // shake is only bound; no listener is set on it.
    view = finder.findRequiredView(source, R.id.shake, "field 'shake'");
    target.shake = finder.castView(view, R.id.shake, "field 'shake'");
  }

  /**
   * Must null every field that inject sets, so the two lists have to change together.
   */
  @Override public void reset(T target) {
    target.tagCloud = null;
    target.star = null;
    target.push = null;
    target.imgSchool = null;
    target.faceRight = null;
    target.shake = null;
  }
}
