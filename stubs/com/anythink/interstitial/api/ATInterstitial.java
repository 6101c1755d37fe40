// Stand-in for AnyThink's interstitial: answers no fill, or a blank placeholder when a test sets fill; a shown placeholder opens and closes at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean loadFills = fill;
        mainHandler.post(() -> {
            ready = loadFills;
            if (listener == null) {
                return;
            }
            if (loadFills) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (!ready) {
                return;
            }
            ready = false;
            if (listener != null) {
                listener.onInterstitialAdShow();
                listener.onInterstitialAdClose();
            }
        });
    }
}
