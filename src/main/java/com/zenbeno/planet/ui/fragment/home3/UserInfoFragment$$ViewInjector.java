/*
 * Binds eleven views from a UserInfoFragment's layout into its fields for ButterKnife, with no
 * click listeners. inject looks up each id in the source, failing with the quoted description if
 * it is missing, and casts the view to the field's type. reset sets the same eleven fields back to
 * null so the fragment stops holding them once its view is gone.
 */
package com.zenbeno.planet.ui.fragment.home3;

import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class UserInfoFragment$$ViewInjector<T extends UserInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Unlike the other bindings, the id user_Scroll goes into a field with a different name,
    // ptzlv_container.
    view = finder.findRequiredView(source, R.id.user_Scroll, "field 'ptzlv_container'");
    target.ptzlv_container = finder.castView(view, R.id.user_Scroll, "field 'ptzlv_container'");
    view = finder.findRequiredView(source, R.id.white_layout, "field 'whiteLayout'");
    target.whiteLayout = finder.castView(view, R.id.white_layout, "field 'whiteLayout'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // castView casts to the field's declared type, so a layout element of another type fails here
    // rather than later.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.add_or_friend, "field 'addOrFriend'");
    target.addOrFriend = finder.castView(view, R.id.add_or_friend, "field 'addOrFriend'");
    view = finder.findRequiredView(source, R.id.add_or_message, "field 'addOrMessage'");
    target.addOrMessage = finder.castView(view, R.id.add_or_message, "field 'addOrMessage'");
    view = finder.findRequiredView(source, R.id.user_float, "field 'userFloat'");
    target.userFloat = finder.castView(view, R.id.user_float, "field 'userFloat'");
  }

  /**
   * Clears every field that inject sets, so a binding added to or removed from one list must
   * change in the other too.
   */
  @Override public void reset(T target) {
    target.ptzlv_container = null;
    target.whiteLayout = null;
    target.backLayout = null;
    target.title = null;
    target.imgRight = null;
    target.rightLayout = null;
    target.backImg = null;
    target.progressBar = null;
    target.addOrFriend = null;
    target.addOrMessage = null;
    target.userFloat = null;
  }
}
