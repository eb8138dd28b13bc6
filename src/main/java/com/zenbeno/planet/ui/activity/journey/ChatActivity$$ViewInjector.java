/*
 * Implements ButterKnife's injector for ChatActivity: inject looks up five views by id from source
 * and assigns them to the activity's fields, and reset sets those same five fields back to null.
 */
package com.zenbeno.planet.ui.activity.journey;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class ChatActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.journey.ChatActivity> implements ButterKnife.Injector<T> {
    /**
     * Every view here is required: findRequiredView fails with the quoted field description when
     * the id is absent from source, and castView reports the same description when the view is not
     * of the field's type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.mat, "field 'mat'");
        target.mat = (ImageView) finder.castView(view, R.id.mat, "field 'mat'");
        view = (View) finder.findRequiredView(source, R.id.tease, "field 'tease'");
        target.tease = (ImageView) finder.castView(view, R.id.tease, "field 'tease'");
        view = (View) finder.findRequiredView(source, R.id.personal_tv, "field 'personalTv'");
        target.personalTv = (ImageView) finder.castView(view, R.id.personal_tv, "field 'personalTv'");
        view = (View) finder.findRequiredView(source, R.id.add_friend, "field 'addFriend'");
        target.addFriend = (Button) finder.castView(view, R.id.add_friend, "field 'addFriend'");
        view = (View) finder.findRequiredView(source, R.id.friend_layout, "field 'friendLayout'");
        target.friendLayout = (RelativeLayout) finder.castView(view, R.id.friend_layout, "field 'friendLayout'");
    }

    /**
     * Drops the references that inject set, so the activity stops holding its views.
     */
    @Override public void reset(T target) {
        target.mat = null;
        target.tease = null;
        target.personalTv = null;
        target.addFriend = null;
        target.friendLayout = null;
    }
}
