// Stand-in for Pangle's native ad: answers no fill, or a blank placeholder when a test sets fillContext (shown on attach, click on tap).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class PAGNativeAd {
    /**
     * Null (the default): every load answers no fill. A context: loads fill with a blank
     * placeholder made in it. Set by a test.
     */
    public static Context fillContext;

    /** Error code this stand-in reports for a load without fill. */
    public static final int ERROR_NO_FILL = 20001;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final PAGNativeAdData nativeAdData;

    private PAGNativeAd(Context context) {
        nativeAdData = new PAGNativeAdData(context);
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        final Context context = fillContext;
        mainHandler.post(() -> {
            if (context == null) {
                listener.onError(ERROR_NO_FILL, "No fill");
            } else {
                listener.onAdLoaded(new PAGNativeAd(context));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    /**
     * Taps on the click views (null entries are skipped) report clicks; the container's first
     * attach to a window reports the ad as shown.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, final PAGNativeAdInteractionListener listener) {
        reportClicks(clickViews, listener);
        reportClicks(creativeViews, listener);
        if (container.isAttachedToWindow()) {
            mainHandler.post(listener::onAdShowed);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    private static void reportClicks(List<View> views, PAGNativeAdInteractionListener listener) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clicked -> listener.onAdClicked());
            }
        }
    }
}
