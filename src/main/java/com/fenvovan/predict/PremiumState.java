/*
 * showAd passes the request to the shared AdCacheManager with that manager's timeout and false for
 * the last flag. It routes a ResponseException into the same callback the ad reports through.
 * isConfigured only checks whether a channel is stored.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.text.TextUtils;

/**
 * The ad entry point behind WeatherUtils2.loadText: requests the ad of a slot and reports a
 * request that cannot start to the callback's onConfigChanged. Callers decide beforehand whether
 * the user gets ads at all (WeatherFineApplication.isAdFree()).
 */
public final class PremiumState {
    /**
     * type: 0 banner or native banner, 1 full screen, 2 rewarded.
     */
    public static void showAd(Activity activity, String key, int type, DownsampledBitmapDecoder callback) {
        AdCacheManager manager = AdCacheManager.getInstance();
        try {
            manager.load(activity, key, type, manager.timeout, false, callback);
        } catch (ResponseException e) {
            // A null callback is allowed; the failure is then dropped.
            if (callback != null) {
                // The exception's message and code become an AdError3, so the callback handles it
                // like any other ad failure.
                callback.onConfigChanged(new AdError3(e.message, e.code));
            }
        }
    }

    /**
     * True when the install came from an ad channel (the attribution stored a CHANNEL).
     */
    public static boolean isConfigured() {
        return !TextUtils.isEmpty(AdIdHelper.getChannel());
    }
}
