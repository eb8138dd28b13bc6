/*
 * Callback for a click that passes both the clicked view and its ItemMessage.
 */
package com.zenbeno.planet.ui;

import android.view.View;

import com.zenbeno.planet.entity.ItemMessage;

public interface CallBack {
    public void click(View v, ItemMessage itemMessage );
}
