/*
 * Connects each view field of WeShareActivity to its view in the layout, and wires the share
 * image's click to the activity's onViewClicked. ButterKnife calls inject once the content view is
 * set and calls reset to release the references. Both methods work only on the target's fields, so
 * a field added to the activity needs a line in each.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class WeShareActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.WeShareActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is found by its resource id in source through the Finder, then cast to the field's
   * declared type. One local view variable is reused for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: ButterKnife's findRequiredView throws when the id is absent from the
    // inflated layout, and the quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.sim_my, "field 'simMy'");
    // castView converts the found View to the field's type, so a layout whose widget type differs
    // from the field fails here instead of later.
    target.simMy = finder.castView(view, R.id.sim_my, "field 'simMy'");
    view = finder.findRequiredView(source, R.id.name_my, "field 'nameMy'");
    target.nameMy = finder.castView(view, R.id.name_my, "field 'nameMy'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.sim_you, "field 'simYou'");
    target.simYou = finder.castView(view, R.id.sim_you, "field 'simYou'");
    view = finder.findRequiredView(source, R.id.name_you, "field 'nameYou'");
    target.nameYou = finder.castView(view, R.id.name_you, "field 'nameYou'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.Wormhole, "field 'Wormhole'");
    target.Wormhole = finder.castView(view, R.id.Wormhole, "field 'Wormhole'");
    view = finder.findRequiredView(source, R.id.star_num, "field 'starNum'");
    target.starNum = finder.castView(view, R.id.star_num, "field 'starNum'");
    view = finder.findRequiredView(source, R.id.galax_num, "field 'galaxNum'");
    target.galaxNum = finder.castView(view, R.id.galax_num, "field 'galaxNum'");
    view = finder.findRequiredView(source, R.id.country_name, "field 'countryName'");
    target.countryName = finder.castView(view, R.id.country_name, "field 'countryName'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.city_name, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.my_img, "field 'myImg'");
    target.myImg = finder.castView(view, R.id.my_img, "field 'myImg'");
    view = finder.findRequiredView(source, R.id.my_text, "field 'myText'");
    target.myText = finder.castView(view, R.id.my_text, "field 'myText'");
    view = finder.findRequiredView(source, R.id.you_img, "field 'youImg'");
    target.youImg = finder.castView(view, R.id.you_img, "field 'youImg'");
    view = finder.findRequiredView(source, R.id.you_text, "field 'youText'");
    target.youText = finder.castView(view, R.id.you_text, "field 'youText'");
    view = finder.findRequiredView(source, R.id.wego, "field 'wego'");
    target.wego = finder.castView(view, R.id.wego, "field 'wego'");
    // This description names both the field and the click method, because one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    // The listener has to be attached before the next line reassigns view. Otherwise it would land
    // on the scroll view instead of the share image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // DebouncingOnClickListener drops repeated taps that come in quick succession, so a fast
        // double tap does not start two captures and shares.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.we_scroll, "field 'weScroll'");
    target.weScroll = finder.castView(view, R.id.we_scroll, "field 'weScroll'");
    view = finder.findRequiredView(source, R.id.my_labe, "field 'myLabe'");
    target.myLabe = finder.castView(view, R.id.my_labe, "field 'myLabe'");
    view = finder.findRequiredView(source, R.id.you_labe, "field 'youLabe'");
    target.youLabe = finder.castView(view, R.id.you_labe, "field 'youLabe'");
  }

  /**
   * Nulls the same twenty fields that inject assigns, so the activity keeps no references to views
   * once it is unbound.
   */
  @Override public void reset(T target) {
    target.simMy = null;
    target.nameMy = null;
    target.myLayout = null;
    target.simYou = null;
    target.nameYou = null;
    target.head = null;
    target.Wormhole = null;
    target.starNum = null;
    target.galaxNum = null;
    target.countryName = null;
    target.cityName = null;
    target.myImg = null;
    target.myText = null;
    target.youImg = null;
    target.youText = null;
    target.wego = null;
    target.imgShare = null;
    target.weScroll = null;
    target.myLabe = null;
    target.youLabe = null;
  }
}
