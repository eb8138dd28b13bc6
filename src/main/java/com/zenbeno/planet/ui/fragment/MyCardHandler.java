/*
 * Builds each card for a card slide view from one fixed layout, and a tap on a card shows a toast
 * with the item's string form and its position.
 */
package com.zenbeno.planet.ui.fragment;

import android.content.Context;
import android.view.View;

import com.crazysunj.cardslideview.CardHandler;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.util.Toasts;

public class MyCardHandler implements CardHandler<AllBean> {
    @Override
    public View onBind(final Context context, final AllBean data, final int position, int mode) {
        // A fresh view is inflated on every call; data and position are final so the click
        // listener can read them.
        View view = View.inflate(context, R.layout.thrend_card, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts.makeText(context, "data:" + data + "position:" + position);
            }
        });
        return view;
    }
}
