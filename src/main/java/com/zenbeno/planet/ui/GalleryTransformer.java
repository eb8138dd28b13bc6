/*
 * Fades and shrinks ViewPager pages by their offset from the centre, so the current page stands
 * out from its neighbours.
 */
package com.zenbeno.planet.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

public class GalleryTransformer implements ViewPager.PageTransformer {

  private static final float MAX_SCALE = 0.9f;
  private static final float MAX_ALPHA = 0.5f;

  @Override
  public void transformPage(View view, float position) {
      if (position < -1 || position > 1) {
          // 此页面不可见
          view.setAlpha(MAX_ALPHA);
          view.setScaleX(MAX_SCALE);
          view.setScaleY(MAX_SCALE);
      } else if (position <= 0) { // 向左滑动
          // Alpha rises linearly from 0.5 at an offset of ±1 to 1 at the centre, e.g. position
          // -0.5 gives 0.5 + 0.5 × 0.5 = 0.75.
          view.setAlpha(MAX_ALPHA + (1 + position) * (1 - MAX_ALPHA));
      } else { // 向右滑动
          view.setAlpha(MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA));
      }

      // 减小相邻Item的缩放
      float scaleFactor = Math.max(MAX_SCALE, 1 - Math.abs(position));
      // Scale never drops below 0.9: position 0.05 gives 0.95, while 0.5 or beyond gives 0.9.
      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);
  }
}
