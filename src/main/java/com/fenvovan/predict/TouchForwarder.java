package com.fenvovan.predict;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch event to the gesture detector of {@link WebContainerView}.
 * {@code onTouch} always returns true, so the event is consumed here.
 */
public final class TouchForwarder implements View.OnTouchListener {

    public final WebContainerView owner;

    public TouchForwarder(WebContainerView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every event, so the view's own touch handling never runs.
        owner.gestureDetector.onTouchEvent(event);
        return true;
    }
}
