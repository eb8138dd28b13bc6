/*
 * Receives the down, move and up touch events for a sticker icon, each with its StickerView.
 */
package com.zenbeno.planet.engine;

import android.view.MotionEvent;

import com.zenbeno.planet.Filter.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
