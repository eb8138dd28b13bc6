/*
 * Connects a PoiAddCommentAct to its layout: inject looks up nine views by id in source, casts
 * each to the type of its field and stores it on target, then wires three of them to click
 * handlers. reset clears the same nine fields, so it pairs with inject and belongs after the views
 * are no longer needed.
 */
package com.zenbeno.planet.ui.activity.poi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class PoiAddCommentAct$$ViewInjector<T extends com.zenbeno.planet.ui.activity.poi.PoiAddCommentAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the given field and method names when the
    // id is absent, so every id used here must exist in the layout that source holds.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onClick'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // Clicks are debounced, so a rapid second tap is dropped instead of running onClick twice; the
    // clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.poi_comment, "field 'poiComment'");
    target.poiComment = finder.castView(view, R.id.poi_comment, "field 'poiComment'");
    view = finder.findRequiredView(source, R.id.comment_sumbit, "field 'commentSumbit' and method 'onClick'");
    target.commentSumbit = finder.castView(view, R.id.comment_sumbit, "field 'commentSumbit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_star, "field 'commentStar'");
    target.commentStar = finder.castView(view, R.id.comment_star, "field 'commentStar'");
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout', method 'onClick', and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // back_layout is bound by two handlers, so each click runs onClick(View), which finishes
          // the activity, and then the empty no-argument onClick().
          target.onClick(p0);
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rights, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_rights, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.titl_rl, "field 'titlRl'");
    target.titlRl = finder.castView(view, R.id.titl_rl, "field 'titlRl'");
  }

  /**
   * Drops the references to all nine views so the target no longer holds them.
   */
  @Override public void reset(T target) {
    target.titleTv = null;
    target.poiComment = null;
    target.commentSumbit = null;
    target.commentStar = null;
    target.leftImg = null;
    target.backLayout = null;
    target.tvRight = null;
    target.llRight = null;
    target.titlRl = null;
  }
}
