// Stand-in for Mintegral's native listeners.
package com.mbridge.msdk.out;

import java.util.List;

public interface NativeListener {
    interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> frames);

        void onLoggingImpression(int adSourceType);
    }
}
