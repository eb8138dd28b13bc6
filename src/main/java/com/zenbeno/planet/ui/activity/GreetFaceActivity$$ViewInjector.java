/*
 * Binds GreetFaceActivity's views by id and wires its clicks. inject looks up face_comment,
 * editText and top_layout and casts them into the target's fields, and it routes clicks on
 * editText, top_layout and back_layout to target.onViewClicked. reset clears the three fields.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class GreetFaceActivity$$ViewInjector<T extends GreetFaceActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found in the source, so the layout must contain
        // every view listed here.
        view = (View) finder.findRequiredView(source, R.id.face_comment, "field 'faceComment'");
        target.faceComment = (ListView) finder.castView(view, R.id.face_comment, "field 'faceComment'");
        view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText' and method 'onViewClicked'");
        target.editText = (EditText) finder.castView(view, R.id.editText, "field 'editText'");
        // DebouncingOnClickListener ignores a repeated click that arrives before the previous
        // one's handling has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onViewClicked'");
        target.topLayout = (RelativeLayout) finder.castView(view, R.id.top_layout, "field 'topLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back_layout only gets a click handler; no field holds it.
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the three field references are nulled; the click listeners stay on the views.
     */
    public void reset(T target) {
        target.faceComment = null;
        target.editText = null;
        target.topLayout = null;
    }
}
