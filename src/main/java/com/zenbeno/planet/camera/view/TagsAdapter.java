/*
 * Abstract data source for a tag view: subclasses supply the count, items, popularity and item
 * views, and restyle a view when the theme color changes, while change notices go to one
 * registered listener.
 */
package com.zenbeno.planet.camera.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract void onThemeColorChanged(View view, int themeColor);

    private OnDataSetChangeListener onDataSetChangeListener;

    /**
     * Requires a listener to have been set first, since the call goes straight to it.
     */
    public final void notifyDataSetChanged() {
        onDataSetChangeListener.onChange();
    }

    /**
     * Protected, so only subclasses or same-package code can register the single listener; a later
     * call replaces the earlier one.
     */
    protected void setOnDataSetChangeListener(OnDataSetChangeListener onDataSetChangeListener) {
        this.onDataSetChangeListener = onDataSetChangeListener;
    }

    protected interface OnDataSetChangeListener {
        void onChange();
    }

}
