// Stand-in for Pangle's native load listener; a loaded ad arrives as a PAGNativeAd.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
