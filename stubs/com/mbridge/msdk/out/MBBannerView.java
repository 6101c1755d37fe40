// Stand-in for Mintegral's banner view: stays empty on no fill, becomes a blank placeholder on fill (impression on attach, click on tap).
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MBridgeIds ids = new MBridgeIds("", "");
    private BannerAdListener listener;
    private boolean filled;
    private boolean impressionLogged;
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        // The size argument is ignored here; Mintegral's banner view uses it for the banner's
        // dimensions.
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The flag is read when load is called, so changing fill afterwards does not change this
        // load's answer.
        final boolean loadFills = fill;
        mainHandler.post(() -> {
            if (released) {
                return;
            }
            filled = loadFills;
            impressionLogged = false;
            if (loadFills) {
                setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(ids);
                    }
                });
                if (listener != null) {
                    listener.onLoadSuccessed(ids);
                }
                logImpressionIfShown();
            } else if (listener != null) {
                listener.onLoadFailed(ids, "No fill");
            }
        });
    }

    public void release() {
        released = true;
        filled = false;
        listener = null;
        setOnClickListener(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logImpressionIfShown();
    }

    private void logImpressionIfShown() {
        if (filled && !impressionLogged && isAttachedToWindow() && listener != null) {
            impressionLogged = true;
            listener.onLogImpression(ids);
        }
    }
}
