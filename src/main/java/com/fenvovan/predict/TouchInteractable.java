/*
 * A playback listener for VisibilityView that also accepts forwarded touch events and can be
 * switched between interactive and non-interactive.
 */
package com.fenvovan.predict;

import android.view.MotionEvent;

public interface TouchInteractable extends PlaybackListener<VisibilityView> {
    void dispatchTouch(MotionEvent motionEvent);

    void setInteractive(boolean interactive);
}
