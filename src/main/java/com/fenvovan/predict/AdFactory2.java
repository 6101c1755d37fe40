/*
 * Ad factory that hands out one AdResult controller per ad format for a given AdContext, and
 * computes a device hash. Interstitial, rewarded-interstitial, app-open and native-interstitial
 * creation first call DeviceUtils.canShowAdMob and return null whenever it answers true, so
 * callers must handle a null result for those four. Rewarded, native-banner and banner creation
 * skip that check.
 */
package com.fenvovan.predict;

import android.os.Build;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Interstitial, rewarded interstitial, app-open and native return null when DeviceUtils.canShowAdMob
 * reports the daily AdMob limit reached.
 * Rewarded, native loader and banner are always created.
 */
public final class AdFactory2 extends AdFactory {

    @Override
    public final AdResult createInterstitial(AdContext adContext) {
        if (DeviceUtils.canShowAdMob(adContext)) {
            return null;
        }
        return new InterstitialAdManager(adContext);
    }

    @Override
    public final AdResult createRewardedInterstitial(AdContext adContext) {
        if (DeviceUtils.canShowAdMob(adContext)) {
            return null;
        }
        return new RewardedInterstitialManager(adContext);
    }

    @Override
    public final AdResult createRewarded(AdContext adContext) {
        return new RewardedAdController(adContext);
    }

    @Override
    public final AdResult createSplash(AdContext adContext) {
        if (DeviceUtils.canShowAdMob(adContext)) {
            return null;
        }
        return new AppOpenAdManager(adContext);
    }

    @Override
    public final AdResult createNativeInterstitial(AdContext adContext) {
        if (DeviceUtils.canShowAdMob(adContext)) {
            return null;
        }
        return new NativeAdController(adContext);
    }

    @Override
    public final AdResult createNativeBanner(AdContext adContext) {
        return new NativeAdLoader(adContext);
    }

    /**
     * Hashes the device id with MD5, using the fixed string "emulator" when the id is null or
     * Build.DEVICE starts with "generic", so all such devices share one hash. The positive-sign
     * BigInteger and the %032X format give 32 uppercase hex digits with leading zeros kept: a
     * digest starting with byte 0x0A prints as "0A…" rather than "A…". Any exception yields an
     * empty string.
     */
    public final String computeDeviceHash() {
        String deviceId = AppInfo.getDeviceId();
        String strId = (deviceId != null && !Build.DEVICE.startsWith("generic")) ? deviceId : "emulator";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(strId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest()));
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    public final AdResult createBanner(AdContext adContext) {
        return new BannerAd(adContext);
    }
}
