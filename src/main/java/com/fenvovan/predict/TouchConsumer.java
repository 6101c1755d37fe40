/*
 * A shared, stateless touch listener that never handles a touch, so the view behaves as if no
 * listener were set.
 */
package com.fenvovan.predict;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that leaves every touch to the view itself. RadarScanPageActivity sets it on the
 * radar web view in place of TouchBlocker when the page is not locked (no guide, or after a
 * purchase).
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false passes the event on to the view's own onTouchEvent, which brings back
        // normal scrolling and tapping.
        return false;
    }
}
