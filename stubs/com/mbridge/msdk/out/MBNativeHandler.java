// Stand-in for Mintegral's native ad loader: answers no fill, or one blank placeholder campaign when a test sets fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MBNativeHandler {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NativeListener.NativeAdListener listener;
    private boolean released;

    /**
     * Both arguments are ignored; Mintegral's handler uses the properties to choose its placement
     * and unit.
     */
    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean loadFills = fill;
        mainHandler.post(() -> {
            NativeListener.NativeAdListener current = listener;
            if (released || current == null) {
                return;
            }
            if (loadFills) {
                current.onAdLoaded(Collections.singletonList(new Campaign()), 0);
            } else {
                current.onAdLoadError("No fill");
            }
        });
    }

    /** A tap on a registered view is reported as a click on the campaign. */
    public void registerView(View view, final Campaign campaign) {
        view.setOnClickListener(clicked -> {
            NativeListener.NativeAdListener current = listener;
            if (!released && current != null) {
                current.onAdClick(campaign);
            }
        });
    }

    public void release() {
        released = true;
        listener = null;
    }
}
