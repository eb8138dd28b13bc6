/*
 * Binds ten views of PasswordActivity's layout to the activity's package-visible fields and wires
 * six of them to its single click handler. inject runs once the layout is in place. For each id it
 * asks the finder for the view, casts it to the field's widget type and stores it on the target,
 * so the activity can use the fields as soon as inject returns. reset clears all ten fields so the
 * activity no longer holds the views.
 */
package com.zenbeno.planet.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

/**
 * The type parameter accepts any PasswordActivity subtype, and the target's fields must stay
 * non-private for the direct assignments below.
 */
public class PasswordActivity$$ViewInjector<T extends PasswordActivity> implements ButterKnife.Injector<T> {

  /**
   * source is the object searched for views. The text argument of each finder call names the field
   * and method, and it appears in the error raised when a required view is missing or has the
   * wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = (ImageView) finder.castView(view, R.id.left_img, "field 'leftImg'");
    // Clicks pass through a debouncing listener, which drops a click that arrives while an earlier
    // debounced click is still being delivered. Every wired view routes to the same onViewClicked,
    // which picks its action by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = (LinearLayout) finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // titleTv and the next four fields get no listener; the activity only reads or updates them.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.et_sgin_password, "field 'etSginPassword'");
    target.etSginPassword = (EditText) finder.castView(view, R.id.et_sgin_password, "field 'etSginPassword'");
    view = finder.findRequiredView(source, R.id.et_sgin_new_password, "field 'etSginNewPassword'");
    target.etSginNewPassword = (EditText) finder.castView(view, R.id.et_sgin_new_password, "field 'etSginNewPassword'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = (CheckBox) finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.sign_layout_text, "field 'signLayoutText' and method 'onViewClicked'");
    target.signLayoutText = (TextView) finder.castView(view, R.id.sign_layout_text, "field 'signLayoutText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_layout_text_webview, "field 'signLayoutTextWebview' and method 'onViewClicked'");
    target.signLayoutTextWebview = (TextView) finder.castView(view, R.id.sign_layout_text_webview, "field 'signLayoutTextWebview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_isread_webview, "field 'llIsreadWebview' and method 'onViewClicked'");
    target.llIsreadWebview = (LinearLayout) finder.castView(view, R.id.ll_isread_webview, "field 'llIsreadWebview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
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
   * Sets every field bound by inject back to null, so reading one afterwards gives null until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.leftImg = null;
    target.backLayout = null;
    target.titleTv = null;
    target.etSginPassword = null;
    target.etSginNewPassword = null;
    target.check = null;
    target.signLayoutText = null;
    target.signLayoutTextWebview = null;
    target.llIsreadWebview = null;
    target.btnNext = null;
  }
}
