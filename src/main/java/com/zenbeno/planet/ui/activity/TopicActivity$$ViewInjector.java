/*
 * Binds TopicActivity's views to its @InjectView fields and routes the clicks declared by @OnClick
 * to onViewClicked. Each view is looked up with findRequiredView, and reset clears the same fields
 * again. Five tab buttons plus complete_layout get a DebouncingOnClickListener. complete_layout
 * has no field and is only wired for clicks.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.view.BLBeautifyImageView;

public class TopicActivity$$ViewInjector<T extends TopicActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws if the id is missing from source, and the quoted text names the field or
   * method in that error. The binding order follows the order of the field declarations.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topic_layout, "field 'topicLayout'");
    target.topicLayout = finder.castView(view, R.id.topic_layout, "field 'topicLayout'");
    view = finder.findRequiredView(source, R.id.tab_bubble, "field 'tabBubble' and method 'onViewClicked'");
    target.tabBubble = finder.castView(view, R.id.tab_bubble, "field 'tabBubble'");
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap on a
    // tab runs onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_text, "field 'tabText' and method 'onViewClicked'");
    target.tabText = finder.castView(view, R.id.tab_text, "field 'tabText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_sticker, "field 'tabSticker' and method 'onViewClicked'");
    target.tabSticker = finder.castView(view, R.id.tab_sticker, "field 'tabSticker'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_filter, "field 'tabFilter' and method 'onViewClicked'");
    target.tabFilter = finder.castView(view, R.id.tab_filter, "field 'tabFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_frame, "field 'tabFrame' and method 'onViewClicked'");
    target.tabFrame = finder.castView(view, R.id.tab_frame, "field 'tabFrame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    // The field type is plain View, so no cast is needed and the view is assigned directly.
    view = finder.findRequiredView(source, R.id.top_view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.beautify_image, "field 'imageTopic'");
    target.imageTopic = finder.castView(view, R.id.beautify_image, "field 'imageTopic'");
    // Looked up only to attach the click listener; no field stores this view.
    view = finder.findRequiredView(source, R.id.complete_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every bound field so the activity holds no view references; the click listeners set in
   * inject are left on the views.
   */
  @Override public void reset(T target) {
    target.topicLayout = null;
    target.tabBubble = null;
    target.tabText = null;
    target.tabSticker = null;
    target.tabFilter = null;
    target.tabFrame = null;
    target.titleLayout = null;
    target.view = null;
    target.imageTopic = null;
  }
}
