// Stand-in for Pangle's native ad content: the stand-in's ad is a blank placeholder with no texts, icon or logo.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

public final class PAGNativeAdData {
    private final PAGMediaView mediaView;

    PAGNativeAdData(Context context) {
        mediaView = new PAGMediaView(context);
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    public PAGMediaView getMediaView() {
        return mediaView;
    }
}
