/*
 * Reacts to native-ad events for an exit dialog, logging each with the parameters built by
 * ExitPageDialog.createExitParams. addCallback marks the dialog finishing, request may attach the
 * result to the dialog's ad container, and reset only logs.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.dialog.ExitPageDialog;

public final class NativeAdListener extends DownsampledBitmapDecoder {
    public final ExitPageDialog dialog;

    @Override
    public final void addCallback(AdResult adResult) {
        // Sets the flag before logging, so the dialog counts as finishing even if logging fails.
        dialog.finishing = true;
        Analytics.getInstance().logEventWithParams("NATIVE_AD_S", 1, ExitPageDialog.createExitParams(dialog), null);
    }

    @Override
    public final void request(AdResult adResult) {
        // Logged before any checks, so the event is recorded even when the result is dropped.
        Analytics.getInstance().logEventWithParams("NATIVE_AD_F", 1, ExitPageDialog.createExitParams(dialog), null);
        // Attaches only while the activity is alive, the dialog is showing and not paused;
        // non-BannerContainer results are dropped.
        if (!dialog.activity.isFinishing() && dialog.isShowing()) {
            ExitPageDialog featureBannerView = dialog;
            if (!featureBannerView.paused && (adResult instanceof BannerContainer)) {
                BannerContainer nativeAdView = (BannerContainer) adResult;
                // The dialog keeps the attached container as its exitListener.
                featureBannerView.exitListener = nativeAdView;
                if (nativeAdView != null) {
                    nativeAdView.attachTo(featureBannerView.binding.adContainer);
                }
            }
        }
    }

    public NativeAdListener(ExitPageDialog exitPageDialog) {
        this.dialog = exitPageDialog;
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("NATIVE_AD_R", 1, ExitPageDialog.createExitParams(dialog), null);
    }
}
