/*
 * Handles the outcome of an attribution request for one platform. On failure it reports a failure
 * event and flushes the tracker. On success it parses the JSON reply and fills in the stored
 * channel and sub-channel only where they are still empty. For an accepted platform and code it
 * then marks that platform's status, reports success and flushes.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Objects;

public final class AttributionCallback implements AttributionListener {
    
    public final AttributionManager listener;
    public final int platform;

    public AttributionCallback(AttributionManager attributionManager, int platform) {
        this.listener = attributionManager;
        this.platform = platform;
    }

    @Override 
    public final void onFailure() {
        // These checks throw if the config manager's handler is null or not a FlagHolder, before
        // any event is sent.
        Objects.requireNonNull((FlagHolder) ConfigManager.getInstance().handler);
        DeviceUtils.reportEvent("Attribution_Failed", 3, null);
        Objects.requireNonNull((FlagHolder) ConfigManager.getInstance().handler);
        EventTracker.getInstance().flush(true);
    }

    @Override
    public final void onSuccess(String str) {
        AttributionResult result;
        try {
            result = new Gson().fromJson(str, AttributionResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        // A malformed or empty reply ends here without touching preferences or reporting anything.
        if (result == null) {
            return;
        }
        String channel = AdIdHelper.getChannel();
        String channelSub = PrefsWriter.prefs.getString("CHANNEL_SUB","");
        // Stored values win. For example, if CHANNEL already holds a value, the reply's channel is
        // ignored.
        if (!TextUtils.isEmpty(result.getChannel()) && TextUtils.isEmpty(channel)) {
            PrefsWriter.putString2("CHANNEL", result.getChannel());
        }
        if (!TextUtils.isEmpty(result.getChannelSub()) && TextUtils.isEmpty(channelSub)) {
            PrefsWriter.putString2("CHANNEL_SUB", result.getChannelSub());
        }

        AttributionManager attributionManager = this.listener;
        int platform = this.platform;
        int code = result.getCode();
        Objects.requireNonNull(attributionManager);
        String key;
        // Platform 1 is marked whatever the code is, and platform 2 only on code 200. Any other
        // platform, or platform 2 with another code, returns without a success event.
        if (1 == platform) {
            key = "FACEBOOK_ATTRIBUTION_STATUS";
        } else if (2 != platform || code != 200) {
            return;
        } else {
            key = "GOOGLE_ATTRIBUTION_STATUS";
        }
        PrefsWriter.putBoolean2(key, true);
        Objects.requireNonNull((FlagHolder) ConfigManager.getInstance().handler);
        DeviceUtils.reportEvent("Attribution_Success", 3, null);
        Objects.requireNonNull((FlagHolder) ConfigManager.getInstance().handler);
        EventTracker.getInstance().flush(true);
    }
}
