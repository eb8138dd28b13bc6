/*
 * Binds MediaActivity's nine view fields by id and points five clickable views at the single
 * onViewClicked(View) handler. Each listener passes along the clicked view, so the handler can
 * tell the five sources apart by getId. Every lookup is required, so a layout lacking any id fails
 * during inject with the quoted description. reset nulls the nine fields but leaves the listeners
 * attached.
 */
package com.zenbeno.planet.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class MediaActivity$$ViewInjector<T extends MediaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views are looked up in field declaration order, so a missing id stops injection at that
    // point and later fields stay unset.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_rights, "field 'tvRights'");
    target.tvRights = (TextView) finder.castView(view, R.id.tv_rights, "field 'tvRights'");
    view = finder.findRequiredView(source, R.id.titl_rl, "field 'titlRl'");
    target.titlRl = (LinearLayout) finder.castView(view, R.id.titl_rl, "field 'titlRl'");
    view = finder.findRequiredView(source, R.id.text_photo, "field 'textPhoto'");
    target.textPhoto = (TextView) finder.castView(view, R.id.text_photo, "field 'textPhoto'");
    view = finder.findRequiredView(source, R.id.cursor, "field 'cursor'");
    target.cursor = (ImageView) finder.castView(view, R.id.cursor, "field 'cursor'");
    view = finder.findRequiredView(source, R.id.text_camera, "field 'textCamera'");
    target.textCamera = (TextView) finder.castView(view, R.id.text_camera, "field 'textCamera'");
    view = finder.findRequiredView(source, R.id.cursor2, "field 'cursor2'");
    target.cursor2 = (ImageView) finder.castView(view, R.id.cursor2, "field 'cursor2'");
    // Field cursor4 is filled from id cursor3, matching the @InjectView(R.id.cursor3) on that
    // field.
    view = finder.findRequiredView(source, R.id.cursor3, "field 'cursor4'");
    target.cursor4 = (ImageView) finder.castView(view, R.id.cursor3, "field 'cursor4'");
    view = finder.findRequiredView(source, R.id.media_layout, "field 'mediaLayout'");
    target.mediaLayout = (RecyclerView) finder.castView(view, R.id.media_layout, "field 'mediaLayout'");
    // back_layout, ll_right, photo, camera and video get listeners only, with no fields; each
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.titleTv = null;
    target.tvRights = null;
    target.titlRl = null;
    target.textPhoto = null;
    target.cursor = null;
    target.textCamera = null;
    target.cursor2 = null;
    target.cursor4 = null;
    target.mediaLayout = null;
  }
}
