// Stand-in for Mintegral's interstitial: answers no fill, or a blank placeholder when a test sets fill; a shown placeholder opens and closes at once.
package com.mbridge.msdk.newinterstitial.out;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The flag is read when load is called, not when the posted task runs, so a test that
        // changes fill afterwards does not change that load's answer.
        final boolean loadFills = fill;
        mainHandler.post(() -> {
            ready = loadFills;
            NewInterstitialListener current = listener;
            if (current == null) {
                return;
            }
            if (loadFills) {
                current.onLoadCampaignSuccess(ids);
                current.onResourceLoadSuccess(ids);
            } else {
                current.onResourceLoadFail(ids, "No fill");
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        mainHandler.post(() -> {
            NewInterstitialListener current = listener;
            if (!ready) {
                if (current != null) {
                    current.onShowFail(ids, "No ad to show");
                }
                return;
            }
            ready = false;
            if (current != null) {
                current.onAdShow(ids);
                current.onAdClose(ids, new RewardInfo());
            }
        });
    }
}
