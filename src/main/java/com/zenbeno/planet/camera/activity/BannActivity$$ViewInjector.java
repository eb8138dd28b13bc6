/*
 * Binds the BannActivity layout's views to the activity's fields and sends clicks from seven views
 * to its single onViewClicked handler. ButterKnife finds this class by its name when BannActivity
 * is injected. inject looks up each id in the given source through the Finder and casts the view
 * to the field's declared type. reset clears the seven fields again. inject has to run after the
 * content view is set, because every lookup is required and the Finder throws when an id is
 * absent.
 */
package com.zenbeno.planet.camera.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

/**
 * The type parameter lets one injector serve BannActivity and any subclass of it, since it only
 * touches fields and the handler declared there.
 */
public class BannActivity$$ViewInjector<T extends BannActivity> implements ButterKnife.Injector<T> {
    /**
     * For ButterKnife.inject(activity), source is the activity itself. The quoted description
     * strings appear only in the exception raised when a view is missing or has the wrong type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView is where a mismatch between the layout's view class and the field type shows
        // up, as an exception that names the field.
        view = finder.findRequiredView(source, R.id.main_imageview, "field 'mainImageview'");
        target.mainImageview = finder.castView(view, R.id.main_imageview, "field 'mainImageview'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.head_sim, "field 'headSim'");
        target.headSim = finder.castView(view, R.id.head_sim, "field 'headSim'");
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view = finder.findRequiredView(source, R.id.face_Id, "field 'faceId'");
        target.faceId = finder.castView(view, R.id.face_Id, "field 'faceId'");
        view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
        target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
        // These seven click targets share one handler, which tells them apart by view id.
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled.
        view = finder.findRequiredView(source, R.id.right_layout, "method 'onViewClicked'");
        // Each anonymous listener captures target, so every clickable view keeps a reference to
        // the activity for as long as the view lives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wb, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wx_pyq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.keep, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are nulled here; the click listeners set in inject remain attached to their
     * views.
     */
    @Override public void reset(T target) {
        target.mainImageview = null;
        target.titleTv = null;
        target.textRight = null;
        target.headSim = null;
        target.textName = null;
        target.faceId = null;
        target.shareLayout = null;
    }
}
