// Stand-in for Pangle's banner ad: answers no fill, or a blank placeholder view when a test sets fillContext (shown on attach, click on tap).
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class PAGBannerAd {
    /**
     * Null (the default): every load answers no fill. A context: loads fill with a blank
     * placeholder view made in it. Set by a test.
     */
    public static Context fillContext;

    /** Error code this stand-in reports for a load without fill. */
    public static final int ERROR_NO_FILL = 20001;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final FrameLayout bannerView;
    private PAGBannerAdInteractionListener interactionListener;
    private boolean showed;

    private PAGBannerAd(Context context) {
        bannerView = new FrameLayout(context);
        bannerView.setOnClickListener(view -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (!showed && interactionListener != null) {
                    showed = true;
                    interactionListener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        final Context context = fillContext;
        mainHandler.post(() -> {
            if (context == null) {
                listener.onError(ERROR_NO_FILL, "No fill");
            } else {
                listener.onAdLoaded(new PAGBannerAd(context));
            }
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        interactionListener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        interactionListener = null;
        bannerView.setOnClickListener(null);
    }
}
