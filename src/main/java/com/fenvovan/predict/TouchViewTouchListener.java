/*
 * Routes touches on a TouchView. When the view has a motion listener, each event goes to the
 * interactable reached through that listener, if there is one. Otherwise the view's own
 * onTouchEvent handles the event, and its return value decides whether the event is consumed.
 */
package com.fenvovan.predict;

import android.view.MotionEvent;
import android.view.View;

public final class TouchViewTouchListener implements View.OnTouchListener {

    public final TouchView view;

    public TouchViewTouchListener(TouchView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean result;

        final MotionEvent p1;
        final MotionEventListener motionEventListener;

        p1 = event;

        TouchView view;
        view = this.view;
        motionEventListener = view.motionListener;

        // With a motion listener attached, the event goes to its interactable and is not consumed
        if (motionEventListener != null) {
            final TouchInteractable interactable;
            interactable = motionEventListener.this$0.interactable;

            if (interactable != null) {
                interactable.dispatchTouch(p1);
            }
            result = false;
        } else {
            result = view.onTouchEvent(event);
        }
        return result;

    }
}
