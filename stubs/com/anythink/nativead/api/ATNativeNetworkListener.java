// Stand-in for AnyThink's native load listener (default methods: the app implements it partly).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    default void onNativeAdLoaded() {
    }

    default void onNativeAdLoadFail(AdError error) {
    }
}
