// Stand-in for the SwipeCardsView library (com.huxq17.swipecardsview, not served by any registry): a stack of
// cards from a BaseCardAdapter. The top card follows the finger sideways; let go past a quarter of the width,
// or through slideCardOut, it slides out left or right and the listener hears onCardVanish, then onShow for
// the next card. A tap on the top card gives onItemClick; a tap beside the cards the view's own click.
package com.huxq17.swipecardsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeCardsView extends FrameLayout {

    public enum SlideType {
        LEFT, RIGHT
    }

    public interface CardsSlideListener {
        void onShow(int index);

        void onCardVanish(int index, SlideType type);

        void onItemClick(View cardImageView, int index);
    }

    private static final long SLIDE_DURATION = 300;

    private BaseCardAdapter mAdapter;
    private CardsSlideListener mListener;
    /** Deck index of the top card. */
    private int mShowingIndex;
    private boolean retainLastCard;
    private boolean swipeEnabled = true;
    private boolean sliding;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean dragging;
    private boolean downOnCard;

    public SwipeCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** With true the last card stays and can't be swiped away. */
    public void retainLastCard(boolean retain) {
        retainLastCard = retain;
    }

    public void enableSwipe(boolean enable) {
        swipeEnabled = enable;
    }

    public void setCardsSlideListener(CardsSlideListener listener) {
        mListener = listener;
    }

    /** Starts the deck again from its first card. */
    public void setAdapter(BaseCardAdapter adapter) {
        mAdapter = adapter;
        mShowingIndex = 0;
        sliding = false;
        removeAllViews();
        int n = Math.min(adapter.getVisibleCardCount(), adapter.getCount());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Child 0 is the bottom of the stack, the last child the top card.
        for (int i = n - 1; i >= 0; i--) {
            View card = inflater.inflate(adapter.getCardLayoutId(), this, false);
            addView(card);
            adapter.onBindData(i, card);
        }
        if (n > 0 && mListener != null) {
            mListener.onShow(0);
        }
    }

    /** Slides the top card out to the given side. */
    public void slideCardOut(SlideType type) {
        View top = getTopCard();
        if (top == null || sliding || !canSlide()) {
            return;
        }
        slideOut(top, type);
    }

    private View getTopCard() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canSlide() {
        return !(retainLastCard && mShowingIndex >= mAdapter.getCount() - 1);
    }

    private void slideOut(final View top, final SlideType type) {
        sliding = true;
        float to = (type == SlideType.LEFT ? -1 : 1) * (getWidth() + top.getWidth());
        top.animate().translationX(to).setDuration(SLIDE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                onCardGone(top, type);
            }
        }).start();
    }

    private void onCardGone(View top, SlideType type) {
        sliding = false;
        int vanished = mShowingIndex;
        mShowingIndex++;
        // The card view goes to the bottom of the stack with the next card not yet shown, or away.
        removeView(top);
        int next = mShowingIndex + mAdapter.getVisibleCardCount() - 1;
        if (next < mAdapter.getCount()) {
            top.setTranslationX(0);
            top.setRotation(0);
            addView(top, 0);
            mAdapter.onBindData(next, top);
        }
        if (mListener != null) {
            mListener.onCardVanish(vanished, type);
            if (mShowingIndex < mAdapter.getCount()) {
                mListener.onShow(mShowingIndex);
            }
        }
    }

    private boolean isOnTopCard(float x, float y) {
        View top = getTopCard();
        return top != null && x >= top.getLeft() && x < top.getRight() && y >= top.getTop() && y < top.getBottom();
    }

    /** A finger comes down: a new gesture, on the top card or beside it. */
    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        dragging = false;
        downOnCard = isOnTopCard(mDownX, mDownY);
    }

    /** The dragged card goes back to its place. */
    private static void springBack(View card) {
        card.animate().translationX(0).rotation(0).setDuration(SLIDE_DURATION).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A sideways move on the top card takes the gesture from the card's own buttons.
                if (downOnCard && swipeEnabled && !sliding && canSlide()
                        && Math.abs(ev.getX() - mDownX) > mTouchSlop
                        && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = getTopCard();
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && downOnCard && swipeEnabled && !sliding && canSlide() && Math.abs(dx) > mTouchSlop) {
                    dragging = true;
                }
                if (dragging && top != null) {
                    top.setTranslationX(dx);
                    top.setRotation(dx / getWidth() * 15);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && top != null) {
                    dragging = false;
                    if (Math.abs(dx) > getWidth() / 4f) {
                        slideOut(top, dx < 0 ? SlideType.LEFT : SlideType.RIGHT);
                    } else {
                        springBack(top);
                    }
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(ev.getY() - mDownY) <= mTouchSlop) {
                    if (downOnCard) {
                        if (mListener != null) {
                            mListener.onItemClick(top, mShowingIndex);
                        }
                    } else {
                        performClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && top != null) {
                    dragging = false;
                    springBack(top);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
