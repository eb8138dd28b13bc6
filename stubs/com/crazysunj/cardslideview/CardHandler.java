// Stand-in for com.crazysunj.cardslideview.CardHandler (CardSlideView library, not served by any registry).
package com.crazysunj.cardslideview;

import android.content.Context;
import android.view.View;

/**
 * 卡片滑动控件为每张卡片要一个 View：data 是这张卡片的数据，position 是位置，mode 是控件的滑动模式。
 */
public interface CardHandler<T> {
    View onBind(Context context, T data, int position, int mode);
}
