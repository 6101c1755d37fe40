/*
 * Keeps one process-wide, mutable IronSource banner layout reference, created lazily through the
 * nested SingletonHolder.
 */
package com.fenvovan.predict;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class BannerLayoutHolder {
    public IronSourceBannerLayout bannerLayout;

    public static final class SingletonHolder {
        public static final BannerLayoutHolder instance = new BannerLayoutHolder();
    }
}
