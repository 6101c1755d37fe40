/*
 * One instance follows a request across all sources of a slot. AdCacheManager calls reset as each
 * source starts, and the holder's notify methods reach the hooks here, which update timing and
 * counters before passing the event to the caller's callback. A main-thread handler runs the
 * timeout: each start reposts it, and each load or failure cancels it. The inherited mediationInfo
 * names the current source and supplies the preference key and the network name.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Wraps the caller's callback for one ad request. It times the load out, moves on to the next
 * source of the slot when a load fails, records each show (the slot's last-shown time and the
 * AdMob daily counters read by DeviceUtils.canShowAdMob), and logs paid events as
 * AdRevenueTracker.
 */
public final class AdLoadTask extends AdRevenueTracker {
    public final Activity activity;
    public final long timeout;
    /**
     * May be null; every hook checks it before forwarding.
     */
    public DownsampledBitmapDecoder callback;
    /**
     * Once true, loaded ads are destroyed and failures are ignored.
     */
    public boolean timedOut;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread whichever thread started the
     * load.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The load took longer than timeout: the caller gets REQUEST_TIME_OUT, and a result that still
     * arrives is dropped (SwitchCityTask kind 12).
     */
    public final SwitchCityTask timeoutTask = new SwitchCityTask(this, 12);

    public AdLoadTask(Activity activity, long timeout, DownsampledBitmapDecoder callback) {
        this.activity = activity;
        this.timeout = timeout;
        this.callback = callback;
    }

    /**
     * Load started, for the first source and again for each next one.
     */
    @Override
    public final void reset() {
        // Stamps this attempt with the current time.
        this.transactionId = System.currentTimeMillis();
        // Removing the old timer first keeps only one timeout pending. Without this, a second
        // source would inherit the first source's timer and its attempt would be cut short.
        this.handler.removeCallbacks(this.timeoutTask);
        this.handler.postDelayed(this.timeoutTask, this.timeout);
        if (this.callback != null) {
            this.callback.reset();
        }
    }

    /**
     * Loaded. An ad that arrives after the timeout has been reported is dropped.
     */
    @Override
    public final void request(AdResult ad) {
        if (this.timedOut) {
            // The late ad is destroyed so it is released, and the caller never sees it.
            ad.destroy();
            return;
        }
        this.handler.removeCallbacks(this.timeoutTask);
        this.isLoaded = true;
        if (this.callback != null) {
            this.callback.request(ad);
        }
    }

    /**
     * Shown.
     */
    @Override
    public final void addCallback(AdResult ad) {
        // The slot key doubles as the preference key, so the intervalSeconds check can compare
        // against this time.
        PrefsWriter.putLong2(this.mediationInfo.key, System.currentTimeMillis());
        if ("admob".equals(this.mediationInfo.network)) {
            // Read, add one, write back: a stored count of 4 becomes 5. Only shows on the admob
            // network are counted.
            PrefsWriter.putInt2("AD_MOB_SHOW_COUNT", PrefsWriter.prefs.getInt("AD_MOB_SHOW_COUNT", 0) + 1);
        }
        if (this.callback != null) {
            this.callback.addCallback(ad);
        }
    }

    /**
     * Clicked.
     */
    @Override
    public final void removeCallback(AdResult ad) {
        if ("admob".equals(this.mediationInfo.network)) {
            PrefsWriter.putInt2("AD_MOB_CLICK_COUNT", PrefsWriter.prefs.getInt("AD_MOB_CLICK_COUNT", 0) + 1);
        }
        if (this.callback != null) {
            this.callback.removeCallback(ad);
        }
    }

    /**
     * Closed.
     */
    @Override
    public final void onDestroy() {
        if (this.callback != null) {
            this.callback.onDestroy();
        }
    }

    /**
     * Failed: the next source of the slot is tried, and the caller hears of the failure only when
     * none is left.
     */
    @Override
    public final void onConfigChanged(AdError3 error) {
        if (this.timedOut) {
            return;
        }
        // The failed source's timer is cancelled here; reset posts a new one when the next source
        // starts.
        this.handler.removeCallbacks(this.timeoutTask);
        // Every source's failure is logged, not only the last one.
        notifyFailure(error);
        try {
            AdCacheManager.getInstance().loadNext(this.activity, this.mediationInfo, this.timeout, this);
        } catch (ResponseException e) {
            if (this.callback != null) {
                this.callback.onConfigChanged(error);
            }
        }
    }

    public final void notifyFailure(AdError3 error) {
        logAdFailure(error);
    }
}
