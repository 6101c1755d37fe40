/*
 * Callbacks for ad events, each keyed by a string argument; the two error callbacks also receive
 * an AdError2.
 */
package com.fenvovan.predict;

public interface AdEventListener {
    void onAdImpression(String str);

    void onAdLoadError(String str, AdError2 adError2);

    void onAdPlayError(String str, AdError2 adError2);

    void creativeId(String str);

    void onAdClick(String str);

    void onAdLeftApplication(String str);

    void onNativeAdLoaded(com.vungle.warren.oM nativeAd);
}
