/*
 * Binds views of FinishDataActivity's layout to its fields and routes their clicks to its single
 * onViewClicked method. inject looks up each id with findRequiredView, which throws when the id is
 * not in the source, so every id used here must exist in the inflated layout; the description
 * string is what that error reports. Five views are cast and stored on the target. Seven get a
 * listener that forwards the clicked view, so onViewClicked must tell them apart by id.
 */
package com.zenbeno.planet.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class FinishDataActivity$$ViewInjector<T extends FinishDataActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup, so each listener must be attached right after its
   * own findRequiredView, before the next lookup overwrites it.
   */
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_finish_date_school, "field 'etFinishDateSchool' and method 'onViewClicked'");
    target.etFinishDateSchool = finder.castView(view, R.id.et_finish_date_school, "field 'etFinishDateSchool'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_finish_date_birthday, "field 'etFinishDateBirthday' and method 'onViewClicked'");
    target.etFinishDateBirthday = finder.castView(view, R.id.et_finish_date_birthday, "field 'etFinishDateBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish_data_layout, "field 'finishDataLayout'");
    target.finishDataLayout = finder.castView(view, R.id.finish_data_layout, "field 'finishDataLayout'");
    view = finder.findRequiredView(source, R.id.l3, "field 'l3' and method 'onViewClicked'");
    target.l3 = finder.castView(view, R.id.l3, "field 'l3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bir_layout, "field 'birLayout'");
    target.birLayout = finder.castView(view, R.id.bir_layout, "field 'birLayout'");
    // From here on, ids bind only a click handler and no field, so reset has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.cale, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish_data_relat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are nulled; the listeners stay attached to the views.
   */
  public void reset(T target) {
    target.etFinishDateSchool = null;
    target.etFinishDateBirthday = null;
    target.finishDataLayout = null;
    target.l3 = null;
    target.birLayout = null;
  }
}
