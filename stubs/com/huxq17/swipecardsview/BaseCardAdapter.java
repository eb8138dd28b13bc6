// Stand-in for the SwipeCardsView library (com.huxq17.swipecardsview, not served by any registry): the adapter
// a SwipeCardsView takes its cards from.
package com.huxq17.swipecardsview;

import android.view.View;

public abstract class BaseCardAdapter {

    /** Number of cards in the deck. */
    public abstract int getCount();

    /** Layout inflated for each card view. */
    public abstract int getCardLayoutId();

    /** Fills a card view with the card at position. */
    public abstract void onBindData(int position, View cardview);

    /** How many cards lie stacked at once. */
    public abstract int getVisibleCardCount();
}
