// Stand-in for AnyThink's native ad loader: answers no fill, or loaded when a test sets fill.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    /**
     * False (the default): every request answers no fill. True: requests fill. Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ATNativeNetworkListener listener;

    /**
     * Context and placement id are ignored, where the library requests the ad set up for that
     * placement id.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        final boolean requestFills = fill;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (requestFills) {
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL, "No fill"));
            }
        });
    }
}
