/*
 * Wraps a native-ad listener call so it can be run later as a Runnable. eventType 0 forwards
 * onAdImpression, and any other value forwards onAdClicked, both with the stored ad and info. The
 * listener is read from the ad's Xk field when run executes, not when the runnable is built.
 */
package com.fenvovan.predict;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdEventRunnable implements Runnable {
    public final int eventType;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdEventRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.eventType = i;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.eventType) {
            case 0:
                LevelPlayNativeAd ad = this.nativeAd;
                AdInfo info = this.adInfo;
                // Throws if the ad is null, reporting the parameter as "this$0".
                Preconditions.checkNotNullParameter(ad, "this$0");
                LevelPlayNativeAdListener listener = ad.Xk;
                // With no listener set, the impression is dropped silently.
                if (listener != null) {
                    listener.onAdImpression(ad, info);
                    return;
                }
                return;
            default:
                LevelPlayNativeAd ad2 = this.nativeAd;
                AdInfo info2 = this.adInfo;
                Preconditions.checkNotNullParameter(ad2, "this$0");
                LevelPlayNativeAdListener listener2 = ad2.Xk;
                // With no listener set, the click is dropped silently.
                if (listener2 != null) {
                    listener2.onAdClicked(ad2, info2);
                    return;
                }
                return;
        }
    }
}
