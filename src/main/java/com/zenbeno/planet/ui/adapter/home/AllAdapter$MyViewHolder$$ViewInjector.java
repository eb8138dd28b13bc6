/*
 * Binds the seven view fields of the home grid row holder to their views by resource id, and
 * clears them again. inject looks up each id in source through the finder, casts the view to the
 * field's type and stores it on the target. reset sets each of those same fields back to null.
 */
package com.zenbeno.planet.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class AllAdapter$MyViewHolder$$ViewInjector<T extends AllAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field in its message, when the id is absent from
        // source, so every id here must exist in the row layout the holder is built from.
        view = (View) finder.findRequiredView(source, R.id.all_img, "field 'allImg'");
        target.allImg = (SimpleDraweeView) finder.castView(view, R.id.all_img, "field 'allImg'");
        view = (View) finder.findRequiredView(source, R.id.all_text, "field 'allText'");
        target.allText = (TextView) finder.castView(view, R.id.all_text, "field 'allText'");
        view = (View) finder.findRequiredView(source, R.id.all_sim, "field 'allSim'");
        target.allSim = (SimpleDraweeView) finder.castView(view, R.id.all_sim, "field 'allSim'");
        view = (View) finder.findRequiredView(source, R.id.all_good_img, "field 'allGoodImg'");
        target.allGoodImg = (ImageView) finder.castView(view, R.id.all_good_img, "field 'allGoodImg'");
        view = (View) finder.findRequiredView(source, R.id.all_good_text, "field 'allGoodText'");
        target.allGoodText = (TextView) finder.castView(view, R.id.all_good_text, "field 'allGoodText'");
        view = (View) finder.findRequiredView(source, R.id.all_name, "field 'allName'");
        target.allName = (TextView) finder.castView(view, R.id.all_name, "field 'allName'");
        view = (View) finder.findRequiredView(source, R.id.play, "field 'play'");
        target.play = (ImageView) finder.castView(view, R.id.play, "field 'play'");
    }

    @Override
    public void reset(T target) {
        // Dropping the references leaves the holder with no links to the views it was bound to.
        target.allImg = null;
        target.allText = null;
        target.allSim = null;
        target.allGoodImg = null;
        target.allGoodText = null;
        target.allName = null;
        target.play = null;
    }
}
