/*
 * Binds the five views of one place card to the fields of a MyViewHolder, looking each up by id
 * inside the item view passed as source. These are the ring centre, the ring layout, the place
 * picture, the place label and the play button. Every lookup is required, so the item layout must
 * hold every id. reset nulls the same five fields.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;

public class HomeActivity$MyPagerAdapter$MyViewHolder$$ViewInjector<T extends HomeActivity.MyPagerAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Only fields are bound here; the ring, picture and play clicks are set in the adapter's
        // onBindViewHolder.
        view = finder.findRequiredView(source, R.id.id_circle_menu_item_center, "field 'idCircleMenuItemCenter'");
        
        target.idCircleMenuItemCenter = finder.castView(view, R.id.id_circle_menu_item_center, "field 'idCircleMenuItemCenter'");
        view = finder.findRequiredView(source, R.id.id_menu_layout, "field 'circleMenu'");
        
        target.circleMenu = finder.castView(view, R.id.id_menu_layout, "field 'circleMenu'");
        view = finder.findRequiredView(source, R.id.circle_place, "field 'circlePlace'");
        
        target.circlePlace = finder.castView(view, R.id.circle_place, "field 'circlePlace'");
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        
        target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.play, "field 'play'");
        
        target.play = finder.castView(view, R.id.play, "field 'play'");
    }

    @Override public void reset(T target) {
        target.idCircleMenuItemCenter = null;
        target.circleMenu = null;
        target.circlePlace = null;
        target.tvPlace = null;
        target.play = null;
    }
}
