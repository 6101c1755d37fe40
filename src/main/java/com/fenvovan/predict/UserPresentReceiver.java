/*
 * Reacts to the user unlocking the device by refreshing cloud ad config, starting attribution and
 * uploading active time.
 */
package com.fenvovan.predict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class UserPresentReceiver extends BroadcastReceiver {
    public static final int initial = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored. Comparing from the constant string also copes with a null
        // action.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            AdConfigManager.getInstance().fetchCloudConfig(false);
            AttributionManager.getInstance().startAttribution();
            // Throws before the upload if the handler is null or not a FlagHolder.
            Objects.requireNonNull((FlagHolder) ConfigManager.getInstance().handler);
            DeviceUtils.uploadActiveTime();
        }
    }
}
