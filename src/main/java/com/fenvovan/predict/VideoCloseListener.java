package com.fenvovan.predict;

import android.content.DialogInterface;

/**
 * Dialog click handler: the negative button logs "video_close" and then either
 * closes or falls back, depending on the controller's close policy; other
 * buttons do nothing.
 */
public final class VideoCloseListener implements DialogInterface.OnClickListener {

    public final AdController controller;

    public VideoCloseListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Logged on every negative click before the policy check, so both close and fallback
            // are counted.
            controller.logEvent("video_close", null);
            if (controller.closePolicy.isAllowed()) {
                controller.closeAd();
            } else {
                controller.showFallback();
            }
        }
    }
}
