// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which needs Play services: the switch
// and the shared steps of the ad stand-ins. A load answers "no fill" unless a test sets
// PlaceholderAds.fill, when it answers with a blank placeholder ad. No paid event is ever fired.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class PlaceholderAds {
    /** Set by a test: true makes every later load answer with a blank placeholder ad. */
    public static volatile boolean fill;

    private PlaceholderAds() {
    }

    /** Runs the callback on the main thread after the caller returns, as the SDK's callbacks come. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The error a load answers with when there is no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    /** Answers a full-screen load: a new placeholder ad when filling, else the no-fill error. */
    public static <T> void answer(AdLoadCallback<? super T> callback, Supplier<T> placeholder) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.onAdLoaded(placeholder.get());
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /**
     * Shows a full-screen placeholder. It is shown and closed at once: a blank ad has nothing to
     * watch, so it earns no reward. An ad shows only once; a second show fails.
     */
    public static void showFullScreen(boolean firstShow, FullScreenContentCallback callback) {
        post(() -> {
            if (callback == null) {
                return;
            }
            if (!firstShow) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
