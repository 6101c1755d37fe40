package com.fenvovan.predict;

/**
 * Picks ad implementations by kind; 0 selects one set, and 1 or any other value selects the other.
 */
public final class FactoryKind extends AdFactory {

  public final int kind;

  public FactoryKind(int kind) {
    this.kind = kind;
  }

  @Override
  public final AdResult createInterstitial(AdContext context) {
    switch (kind) {
      case 0:
        // The app has no IronSource holder for this format.
        return null;
      case 1:
      default:
        return new InterstitialAdController(context);
    }
  }

  @Override
  public final AdResult createRewarded(AdContext context) {
    switch (kind) {
      case 0:
        return new RewardedVideoAd2(context);
      case 1:
      default:
        return new RewardVideoHolder(context);
    }
  }

  /**
   * Every kind returns null here, so this factory never supplies a rewarded interstitial.
   */
  @Override
  public final AdResult createRewardedInterstitial(AdContext context) {
    switch (kind) {
      case 0:
      case 1:
      default:
        return null;
    }
  }

  @Override
  public final AdResult createNativeInterstitial(AdContext context) {
    switch (kind) {
      case 0:
        // The app has no IronSource holder for this format.
        return null;
      case 1:
      default:
        return new TopOnNativeAdLoader(context);
    }
  }

  @Override
  public final AdResult createSplash(AdContext context) {
    // As with rewarded interstitials, no kind supplies a splash.
    switch (kind) {
      case 0:
      case 1:
      default:
        return null;
    }
  }

  @Override
  public final AdResult createNativeBanner(AdContext context) {
    switch (kind) {
      case 0:
        return new BannerAdPresenter(context);
      case 1:
      default:
        return new AnyThinkNativeAd(context);
    }
  }

  @Override
  public final AdResult createBanner(AdContext context) {
    switch (kind) {
      case 0:
        return new BannerAdPresenter(context);
      case 1:
      default:
        // The app has no TopOn banner holder.
        return null;
    }
  }
}
