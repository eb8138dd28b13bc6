/*
 * Binds the two views of one related-user row onto a ReuserAdapter.MyViewHolder and clears them
 * again. inject looks up each view by id in the source and casts it to its field's type, failing
 * with the quoted field name if the view is absent. reset nulls both fields so the holder no
 * longer references the views.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class ReuserAdapter$MyViewHolder$$ViewInjector<T extends ReuserAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.relevant_user_sim, "field 'relevantUserSim'");
        target.relevantUserSim = (SimpleDraweeView) finder.castView(view, R.id.relevant_user_sim, "field 'relevantUserSim'");
        view = finder.findRequiredView(source, R.id.relevant_user_name, "field 'relevantUserName'");
        target.relevantUserName = (TextView) finder.castView(view, R.id.relevant_user_name, "field 'relevantUserName'");
    }

    @Override public void reset(T target) {
        target.relevantUserSim = null;
        target.relevantUserName = null;
    }
}
