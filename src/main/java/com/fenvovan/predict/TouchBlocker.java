/*
 * A shared, stateless touch listener that swallows every touch event, so the view it is set on
 * never gets to act on one.
 */
package com.fenvovan.predict;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch, so the view it is set on gets none: the radar page's
 * web view while the guide overlay asks the user to unlock it.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker LISTENER = new TouchBlocker();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true marks the event as handled, so the view's own touch handling never runs:
        // no scrolling and no taps.
        return true;
    }
}
