/*
 * Connects GalaxyActivity's layout views to its fields and sets up their click handling, then
 * clears those fields again on reset. inject looks up each id in source through finder, casts the
 * view to the field's type and stores it on target. Ten of the views (back_layout, tv_rights,
 * man_bt, wman_bt, galaxy_img1 to galaxy_img5 and batch) also get a debouncing listener that
 * forwards to target.onViewClicked. reset nulls every field that inject set, but it does not
 * remove the listeners from the views.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

/**
 * T is bounded by GalaxyActivity so the injector can write that class's package-visible fields and
 * call onViewClicked directly, without reflection.
 */
public class GalaxyActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.GalaxyActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused for every lookup. Each lookup is immediately followed by its
   * cast and, where one is needed, its listener, so a failure stops injection at the first missing
   * or mistyped view and leaves later fields unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id. The description string only goes
    // into that exception's message.
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
    // castView casts to the declared field type, here ImageView. A view of another type raises an
    // error that names the field, not a raw ClassCastException.
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable has run on
    // the main thread. A fast double tap therefore reaches onViewClicked only once, and this holds
    // across all of these listeners, not just this view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every forwarded click goes to the same onViewClicked, which branches on p0.getId().
          // Adding a view here only does something if that switch has a matching case.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // The layout id tv_rights is stored in the field tvRight. The two names differ, so renaming
    // either one means updating both the annotation and this lookup.
    view = finder.findRequiredView(source, R.id.tv_rights, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_rights, "field 'tvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.titl_rl, "field 'titlRl'");
    target.titlRl = finder.castView(view, R.id.titl_rl, "field 'titlRl'");
    // man_bt and wman_bt are RadioButtons inside group_sax. Their clicks both pass through the
    // group's checked-state handling and fire onViewClicked, which changes the sex filter and
    // reloads.
    view = finder.findRequiredView(source, R.id.man_bt, "field 'manBt' and method 'onViewClicked'");
    target.manBt = finder.castView(view, R.id.man_bt, "field 'manBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wman_bt, "field 'wmanBt' and method 'onViewClicked'");
    target.wmanBt = finder.castView(view, R.id.wman_bt, "field 'wmanBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.group_sax, "field 'groupSax'");
    target.groupSax = finder.castView(view, R.id.group_sax, "field 'groupSax'");
    // This listener stays on the galaxy image only until the first successful load. initHome then
    // calls setOnClickListener on the same view, and that replaces this forwarding listener with
    // one that opens the profile screen.
    view = finder.findRequiredView(source, R.id.galaxy_img1, "field 'galaxyImg1' and method 'onViewClicked'");
    target.galaxyImg1 = finder.castView(view, R.id.galaxy_img1, "field 'galaxyImg1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.foot_img1, "field 'footImg1'");
    target.footImg1 = finder.castView(view, R.id.foot_img1, "field 'footImg1'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.galaxy_img2, "field 'galaxyImg2' and method 'onViewClicked'");
    target.galaxyImg2 = finder.castView(view, R.id.galaxy_img2, "field 'galaxyImg2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.foot_img2, "field 'footImg2'");
    target.footImg2 = finder.castView(view, R.id.foot_img2, "field 'footImg2'");
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
    view = finder.findRequiredView(source, R.id.galaxy_img3, "field 'galaxyImg3' and method 'onViewClicked'");
    target.galaxyImg3 = finder.castView(view, R.id.galaxy_img3, "field 'galaxyImg3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.foot_img3, "field 'footImg3'");
    target.footImg3 = finder.castView(view, R.id.foot_img3, "field 'footImg3'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.galaxy_img4, "field 'galaxyImg4' and method 'onViewClicked'");
    target.galaxyImg4 = finder.castView(view, R.id.galaxy_img4, "field 'galaxyImg4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.foot_img4, "field 'footImg4'");
    target.footImg4 = finder.castView(view, R.id.foot_img4, "field 'footImg4'");
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
    view = finder.findRequiredView(source, R.id.galaxy_img5, "field 'galaxyImg5' and method 'onViewClicked'");
    target.galaxyImg5 = finder.castView(view, R.id.galaxy_img5, "field 'galaxyImg5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.foot_img5, "field 'footImg5'");
    target.footImg5 = finder.castView(view, R.id.foot_img5, "field 'footImg5'");
    view = finder.findRequiredView(source, R.id.relativeLayout5, "field 'relativeLayout5'");
    target.relativeLayout5 = finder.castView(view, R.id.relativeLayout5, "field 'relativeLayout5'");
    view = finder.findRequiredView(source, R.id.group_img, "field 'groupImg'");
    target.groupImg = finder.castView(view, R.id.group_img, "field 'groupImg'");
    // The batch click is the one that changes paging. onViewClicked increments the page and delays
    // the request, so repeated taps are also guarded by batchPending, not only by debouncing.
    view = finder.findRequiredView(source, R.id.batch, "field 'batch' and method 'onViewClicked'");
    target.batch = finder.castView(view, R.id.batch, "field 'batch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // pbLoading is typed as ImageView, so the cast succeeds for any ImageView subclass declared in
    // the layout.
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = finder.castView(view, R.id.pb_loading, "field 'pbLoading'");
  }

  /**
   * Nulling the fields lets the activity drop its view references. The anonymous listeners set in
   * inject still hold target, so they stay valid for as long as the views do.
   */
  @Override public void reset(T target) {
    target.leftImg = null;
    target.backLayout = null;
    target.titleTv = null;
    target.tvRight = null;
    target.llRight = null;
    target.titlRl = null;
    target.manBt = null;
    target.wmanBt = null;
    target.groupSax = null;
    target.galaxyImg1 = null;
    target.footImg1 = null;
    target.relativeLayout = null;
    target.galaxyImg2 = null;
    target.footImg2 = null;
    target.relativeLayout2 = null;
    target.galaxyImg3 = null;
    target.footImg3 = null;
    target.relativeLayout3 = null;
    target.galaxyImg4 = null;
    target.footImg4 = null;
    target.relativeLayout4 = null;
    target.galaxyImg5 = null;
    target.footImg5 = null;
    target.relativeLayout5 = null;
    target.groupImg = null;
    target.batch = null;
    target.pbLoading = null;
  }
}
