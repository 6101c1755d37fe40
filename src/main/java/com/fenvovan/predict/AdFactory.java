/*
 * Base factory whose every method returns null, so a network's subclass overrides only the formats
 * it supports and the rest report no holder. Each method stands for one pair of AdContext.type and
 * format, as noted above it. The same AdContext passed in becomes the holder's source.
 */
package com.fenvovan.predict;

/**
 * Creates the holder of one network for each format AdCacheManager asks for. A null result means
 * the network has no holder for that format.
 */
public class AdFactory {
    // type 1, format "api"
    public AdResult createInterstitial(AdContext adContext) {
        return null;
    }

    // type 2, format "api"
    public AdResult createRewarded(AdContext adContext) {
        return null;
    }

    // type 1, format "rewarded"
    public AdResult createRewardedInterstitial(AdContext adContext) {
        return null;
    }

    // type 1, format "splash"
    public AdResult createSplash(AdContext adContext) {
        return null;
    }

    // type 1, format "native"
    public AdResult createNativeInterstitial(AdContext adContext) {
        return null;
    }

    // type 0, format "native"
    public AdResult createNativeBanner(AdContext adContext) {
        return null;
    }

    // type 0, format "api"
    public AdResult createBanner(AdContext adContext) {
        return null;
    }
}
