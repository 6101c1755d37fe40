/*
 * Runnable posted to the main thread that performs one of two actions chosen by kind; any other
 * kind throws IllegalStateException. It holds a reference to target until it runs.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.RadarScanPageActivity;

/**
 * Multi-kind main-thread poster.
 * Kind 10: target is the radar page, whose loading animation is released.
 * Kind 13: target is an AttributionListener (may be null), which gets onFailure().
 */
public final class ResultPoster implements Runnable {
    public final Object target;
    public final int kind;

    public ResultPoster(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 10: target is the radar page; its loading animation ends once the ad has
            // loaded.
            case 10:
                ((WebViewBinding) ((RadarScanPageActivity) this.target).binding).headerBinding.secondarySvga.release();
                return;
            case 13:
                // A null listener is allowed; the failure is then dropped.
                if (this.target != null) {
                    ((AttributionListener) this.target).onFailure();
                }
                return;
            default:
                throw new IllegalStateException("ResultPoster kind " + this.kind + " is not handled");
        }
    }
}
