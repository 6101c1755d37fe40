package com.fenvovan.predict;

public final class LayerFactory extends AdFactory {

    /**
     * Each create method builds a new layer bound to the given context; none are reused.
     */
    @Override
    public final AdResult createInterstitialLayer(AdContext adContext) {
        return new InterstitialAdWrapper(adContext);
    }

    /**
     * This factory supplies no layer for this kind, so callers get null.
     */
    @Override
    public final AdResult createNullLayerA(AdContext adContext) {
        return null;
    }

    @Override
    public final AdResult createRewardedLayer(AdContext adContext) {
        return new RewardedAdLayer(adContext);
    }

    @Override
    public final AdResult createNullLayerB(AdContext adContext) {
        return null;
    }

    @Override
    public final AdResult createAppOpenLayer(AdContext adContext) {
        return new AppOpenAdLayer(adContext);
    }

    @Override
    public final AdResult createNativeLayer(AdContext adContext) {
        NativeAdLoader2 nativeAdLoader2 = new NativeAdLoader2(adContext);
        return nativeAdLoader2;
    }

    @Override
    public final AdResult createBannerLayer(AdContext adContext) {
        return new BannerAdHolder(adContext);
    }

}
