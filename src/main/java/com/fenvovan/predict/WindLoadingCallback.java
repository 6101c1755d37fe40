package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

/**
 * Callback for the storm page's loading animation. It logs start and end analytics events, hides
 * the secondary animation view when loading ends, and enables the map when two flags are set.
 * onBind sets the view's theme background and a single loop before playback.
 */
public final class WindLoadingCallback extends WeatherSvgaView.LoadCallback {
    public final StormInfoPageActivity activity;

    public WindLoadingCallback(StormInfoPageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called when loading begins; it logs the start event without checking the activity's state.
     */
    @Override
    public void onStarted() {
        Analytics.getInstance().logEventWithParams("WIND_LOADING_START", 1, null, null);
    }

    @Override
    public void onFinished(boolean success) {
        // A finishing activity gets no UI or flag changes.
        if (!activity.isFinishing()) {
            activity.paused = true;
            ((StormInfoBinding) activity.binding).svga.secondarySvga.setVisibility(View.GONE);
            // The view is hidden and the activity marked paused even when loading fails; only the
            // end event depends on success.
            if (success) {
                Analytics.getInstance().logEventWithParams("WIND_LOADING_END", 1, null, null);
            }

            // The map is enabled only when both the storm-guide flag and the purchase-status flag
            // are set.
            if (FeatureFlags.isStormGuide() && FeatureFlags.isPurchaseStatus()) {
                activity.enableMap();
            }
        }
    }

    @Override
    public void onBind(WeatherSvgaView view) {
        view.setBackgroundColor(AppSettings.getThemeColor());
        // One loop makes the animation play once.
        view.setLoops(1);
    }
}
