/*
 * Binds the six view fields of RecommanFragmentItem to the views with matching ids under a given
 * root, and clears them again. inject looks up each id with findRequiredView and casts the result
 * to the field's type with castView. The quoted field name is passed along so that an error
 * message can say which field failed. reset sets the same six fields back to null, so the fragment
 * no longer holds those views.
 */
package com.zenbeno.planet.ui.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class RecommanFragmentItem$$ViewInjector<T extends com.zenbeno.planet.ui.activity.search.RecommanFragmentItem> implements ButterKnife.Injector<T>
{

    /**
     * A missing id makes findRequiredView fail rather than leave a null field. A view of the wrong
     * type fails in castView, so a bound fragment never has a half-filled set of fields.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
        target.userHead = finder.castView(view, R.id.user_head, "field 'userHead'");
        view = finder.findRequiredView(source, R.id.user_nickname, "field 'userNickname'");
        target.userNickname = finder.castView(view, R.id.user_nickname, "field 'userNickname'");
        view = finder.findRequiredView(source, R.id.friend_count, "field 'friendCount'");
        target.friendCount = finder.castView(view, R.id.friend_count, "field 'friendCount'");
        view = finder.findRequiredView(source, R.id.add_atten_icon, "field 'addAttenIcon'");
        target.addAttenIcon = finder.castView(view, R.id.add_atten_icon, "field 'addAttenIcon'");
        view = finder.findRequiredView(source, R.id.add_atten_text, "field 'addAttenText'");
        target.addAttenText = finder.castView(view, R.id.add_atten_text, "field 'addAttenText'");
        view = finder.findRequiredView(source, R.id.add_attention, "field 'addAttention'");
        target.addAttention = finder.castView(view, R.id.add_attention, "field 'addAttention'");
    }

    @Override public void reset(T target)
    {
        target.userHead = null;
        target.userNickname = null;
        target.friendCount = null;
        target.addAttenIcon = null;
        target.addAttenText = null;
        target.addAttention = null;
    }
}
