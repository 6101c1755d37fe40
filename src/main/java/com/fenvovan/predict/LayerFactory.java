/*
 * Ad factory that builds holders for just three formats, interstitial, native banner and banner,
 * each wrapping the given AdContext. The rewarded-interstitial, rewarded, native-interstitial and
 * splash methods return null, so callers must check for null before using any result.
 */
package com.fenvovan.predict;

public final class LayerFactory extends AdFactory {

    @Override
    public final AdResult createInterstitial(AdContext adContext) {
        return new InterstitialAdWrapper(adContext);
    }

    @Override
    public final AdResult createRewardedInterstitial(AdContext adContext) {
        // A null result means this format is not offered here.
        return null;
    }

    @Override
    public final AdResult createRewarded(AdContext adContext) {
        // The app has no Mintegral rewarded holder.
        return null;
    }

    @Override
    public final AdResult createNativeInterstitial(AdContext adContext) {
        return null;
    }

    @Override
    public final AdResult createSplash(AdContext adContext) {
        // The app has no Mintegral splash holder.
        return null;
    }

    @Override
    public final AdResult createNativeBanner(AdContext adContext) {
        NativeAdLoader2 nativeAdLoader2 = new NativeAdLoader2(adContext);
        return nativeAdLoader2;
    }

    @Override
    public final AdResult createBanner(AdContext adContext) {
        return new BannerAdHolder(adContext);
    }

}
