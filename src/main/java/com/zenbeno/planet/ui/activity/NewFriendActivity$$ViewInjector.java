/*
 * Binds the views of a NewFriendActivity to its annotated fields and wires the back control to its
 * click handler, following ButterKnife's injector contract. inject looks up each required view by
 * id in the source, casts it to the field's type and assigns it to the target; reset nulls the
 * same five fields so the activity stops holding the views.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class NewFriendActivity$$ViewInjector<T extends NewFriendActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports an error naming the field when the id is absent, and castView
        // checks that the found view has the declared type.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.friend_list, "field 'friendList'");
        target.friendList = (ListView) finder.castView(view, R.id.friend_list, "field 'friendList'");
        view = (View) finder.findRequiredView(source, R.id.history_list, "field 'historyList'");
        target.historyList = (ListView) finder.castView(view, R.id.history_list, "field 'historyList'");
        view = (View) finder.findRequiredView(source, R.id.new_friend_layout, "field 'newFriendLayout'");
        target.newFriendLayout = (TextView) finder.castView(view, R.id.new_friend_layout, "field 'newFriendLayout'");
        view = (View) finder.findRequiredView(source, R.id.history_friend_layout, "field 'historyFriendLayout'");
        target.historyFriendLayout = (TextView) finder.castView(view, R.id.history_friend_layout, "field 'historyFriendLayout'");
        // back_layout has no field; only its click listener is attached, so reset has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject assigned.
        target.title = null;
        target.friendList = null;
        target.historyList = null;
        target.newFriendLayout = null;
        target.historyFriendLayout = null;
    }
}
