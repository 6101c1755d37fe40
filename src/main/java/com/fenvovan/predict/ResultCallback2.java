/*
 * Implements two unrelated callbacks on one object. The kind given at construction tells which one
 * may be triggered, because each method casts target to its own type and neither method checks
 * kind.
 */
package com.fenvovan.predict;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * The callback the first commit builds as ResultCallback(target, kind), a name the ResultCallback
 * interface holds. Kind 13: target is the AdConfigManager, whose Remote Config fetch finished.
 * Kind 12: target is a BannerAd, whose paid events it reports.
 */
public final class ResultCallback2 implements ActionCallback, OnPaidEventListener {
    public final Object target;
    public final int kind;

    public ResultCallback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Called when the Remote Config fetch finishes; a target that is not an AdConfigManager fails
     * the cast.
     */
    @Override
    public final void onAction() {
        // Only loadConfig(true, true, null) fetches, so the config is now parsed with those values.
        ((AdConfigManager) this.target).loadConfig(true, false, null);
    }

    /**
     * Called when the banner reports a paid event; the second argument passed to reportPaidEvent
     * is always null.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        ((BannerAd) this.target).reportPaidEvent(adValue, null);
    }
}
