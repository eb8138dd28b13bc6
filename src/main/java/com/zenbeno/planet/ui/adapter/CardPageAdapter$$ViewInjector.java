/*
 * Fills the cardImg, cardView and play fields of a CardPageAdapter from views found by id under a
 * source view, and sets them back to null on reset.
 */
package com.zenbeno.planet.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class CardPageAdapter$$ViewInjector<T extends CardPageAdapter> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // field's type; the quoted field name goes into the error message.
    view = (View) finder.findRequiredView(source, R.id.card_img, "field 'cardImg'");
    target.cardImg = (SimpleDraweeView) finder.castView(view, R.id.card_img, "field 'cardImg'");
    view = (View) finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.cardView, "field 'cardView'");
    view = (View) finder.findRequiredView(source, R.id.play, "field 'play'");
    target.play = (ImageView) finder.castView(view, R.id.play, "field 'play'");
  }

  @Override public void reset(T target) {
    target.cardImg = null;
    target.cardView = null;
    target.play = null;
  }
}
