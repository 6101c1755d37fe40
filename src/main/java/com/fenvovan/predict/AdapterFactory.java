/*
 * Maps each ad format to a holder built around the given AdContext: native banners get a
 * PangleNativeHolder, banners get a PangleBannerAdWrapper, and the five other formats return null,
 * so callers must check for null before using the result.
 */
package com.fenvovan.predict;

public final class AdapterFactory extends AdFactory {
    // The app has Pangle holders for banners and native banners only, so the other formats give
    // null.
    @Override public final AdResult createInterstitial(AdContext AdContext) {
        return null;
    }

    @Override public final AdResult createRewarded(AdContext AdContext) {
        return null;
    }

    @Override public final AdResult createRewardedInterstitial(AdContext AdContext) {
        return null;
    }

    @Override public final AdResult createSplash(AdContext AdContext) {
        return null;
    }

    /**
     * Each call creates a new holder; nothing is cached between requests.
     */
    @Override public final AdResult createNativeBanner(AdContext AdContext) {
        return new PangleNativeHolder(AdContext);
    }

    @Override public final AdResult createBanner(AdContext AdContext) {
        return new PangleBannerAdWrapper(AdContext);
    }

    @Override public final AdResult createNativeInterstitial(AdContext AdContext) {
        return null;
    }
}
