// Part of the AnyThink stand-in: the load and show that its interstitial and rewarded video share.
// Loads answer no fill, or a blank placeholder when a test sets fill; a shown placeholder runs its
// show callbacks at once.
package com.anythink.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PlaceholderFullScreenAd {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /** Tells the listener, if one is set, that the load filled (or failed with error). */
    protected abstract void loaded(AdError error);

    /** Tells the listener, if one is set, that the ad was shown and closed. */
    protected abstract void shown();

    public void load() {
        final boolean loadFills = fill;
        mainHandler.post(() -> {
            ready = loadFills;
            loaded(loadFills ? null : new AdError(AdError.NO_FILL, "No fill"));
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored, where the library shows its ad over that activity.
     */
    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (!ready) {
                return;
            }
            ready = false;
            shown();
        });
    }
}
