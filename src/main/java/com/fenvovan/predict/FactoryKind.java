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
  public final AdResult createHeader(AdContext context) {
    switch (kind) {
      case 0:
        return new NativeAdPresenter(context);
      case 1:
      default:
        return new InterstitialAdController(context);
    }
  }

  @Override
  public final AdResult createFooter(AdContext context) {
    switch (kind) {
      case 0:
        return new RewardedVideoAd2(context);
      case 1:
      default:
        return new RewardVideoHolder(context);
    }
  }

  /**
   * Every kind returns null here, so this factory never supplies a banner.
   */
  @Override
  public final AdResult createBanner(AdContext context) {
    switch (kind) {
      case 0:
      case 1:
      default:
        return null;
    }
  }

  @Override
  public final AdResult createItem(AdContext context) {
    switch (kind) {
      case 0:
        return new NativeAdPresenter(context);
      case 1:
      default:
        return new TopOnNativeAdLoader(context);
    }
  }

  @Override
  public final AdResult createOverlay(AdContext context) {
    // As with banners, no kind supplies an overlay.
    switch (kind) {
      case 0:
      case 1:
      default:
        return null;
    }
  }

  @Override
  public final AdResult createDetail(AdContext context) {
    switch (kind) {
      case 0:
        return new BannerAdPresenter(context);
      case 1:
      default:
        return new AnyThinkNativeAd(context);
    }
  }

  @Override
  public final AdResult createSummary(AdContext context) {
    switch (kind) {
      case 0:
        return new BannerAdPresenter(context);
      case 1:
      default:
        return new BannerAdLoader(context);
    }
  }
}
