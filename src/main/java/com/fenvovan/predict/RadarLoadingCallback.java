/*
 * Callback for the radar page's loading animation. It logs start and end analytics events, hides
 * the secondary animation view when loading ends, and can disable web touch afterwards. onBind
 * sets the view's theme background and a single loop before playback.
 */
package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ui.activity.RadarScanPageActivity;

public final class RadarLoadingCallback extends WeatherSvgaView.LoadCallback {
    public final RadarScanPageActivity activity;

    public RadarLoadingCallback(RadarScanPageActivity activity) {
        super();
        this.activity = activity;
    }
    /**
     * Called when loading begins; it always logs the start event, even if the activity is
     * finishing.
     */
    @Override
    public void onStarted() {
        Analytics.getInstance().logEventWithParams("RADAR_LOADING_START", 1, null, null);
    }

    @Override
    public void onFinished(boolean success) {
        // Once the activity is finishing, none of the UI or flag changes below are made.
        if (!activity.isFinishing()) {
            activity.paused = true;
            ((WebViewBinding) activity.binding).headerBinding.secondarySvga.setVisibility(View.GONE);
            // A failed load still hides the view and marks the activity paused; only the end event
            // is left out.
            if (success) {
                Analytics.getInstance().logEventWithParams("RADAR_LOADING_END", 1, null, null);
            }

            // Web touch is disabled only when both the radar-guide flag and the purchase-status
            // flag are set.
            if (FeatureFlags.isRadarGuide() && FeatureFlags.isPurchaseStatus()) {
                activity.disableWebTouch();
            }
        }
    }

    @Override
    public void onBind(WeatherSvgaView view) {
        view.setBackgroundColor(AppSettings.getThemeColor());
        // One loop makes the animation play once instead of repeating.
        view.setLoops(1);
    }
}
