// Stand-in for IronSource's LevelPlay native ad (a shell: nothing in the app creates one).
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    public LevelPlayNativeAdListener Xk;
}
