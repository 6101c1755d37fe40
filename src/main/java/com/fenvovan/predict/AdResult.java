/*
 * Subclasses implement loading, destruction and their view, and call the final notify methods as
 * their SDK reports events. Each notify method checks callback for null, so events that arrive
 * before it is set, or after it is cleared, are dropped silently.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Base of every ad holder. AdCacheManager sets callback (the load task) and calls loadAd; the
 * holder reports through the notify methods, which map onto the callback hooks: request = loaded,
 * onConfigChanged = failed, addCallback = shown, removeCallback = clicked, onDestroy = closed.
 */
public abstract class AdResult {
    public final AdContext adContext;
    /**
     * Must be set before loadAd; otherwise load and show results go nowhere.
     */
    public DownsampledBitmapDecoder callback;

    public AdResult(AdContext adContext) {
        this.adContext = adContext;
    }

    /**
     * Declared to throw any Throwable, so every caller must catch it.
     */
    public abstract void loadAd(Activity activity) throws Throwable;

    public abstract void destroy();

    public abstract View getView();

    public final void notifyLoaded() {
        if (this.callback != null) {
            this.callback.request(this);
        }
    }

    public final void notifyLoadFailed(AdError3 error) {
        if (this.callback != null) {
            this.callback.onConfigChanged(error);
        }
    }

    public final void notifyShown() {
        if (this.callback != null) {
            this.callback.addCallback(this);
        }
    }

    public final void notifyClicked() {
        if (this.callback != null) {
            this.callback.removeCallback(this);
        }
    }

    public final void notifyDismissed() {
        if (this.callback != null) {
            this.callback.onDestroy();
        }
    }

    /**
     * Passes a paid event to the load task, which logs the revenue.
     */
    public final void reportPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        // Only callbacks that also implement PaidEventListener receive paid events; other
        // callbacks, and a null callback, drop them.
        if (this.callback instanceof PaidEventListener) {
            ((PaidEventListener) this.callback).onPaidEvent(adValue, responseInfo);
        }
    }
}
