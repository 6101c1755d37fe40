/*
 * Each callback builds a fresh parameter map with the page name and logs one event. request also
 * stores the result on the activity and, while the page is not finishing, attaches it to the
 * banner container and shows the container.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/**
 * Banner ad callback of the pages built on BaseBindingActivity: logs BANNER_AD_S / BANNER_AD_F /
 * BANNER_AD_R with the page name under "func", and shows a loaded banner in the page's
 * banner_container.
 */
public final class BannerLoadCallback extends DownsampledBitmapDecoder {
    public final ActivityPageNames pageNames;
    public final BaseBindingActivity activity;

    public BannerLoadCallback(ActivityPageNames pageNames, BaseBindingActivity activity, ActivityPageNames.PageMarker bannerSlot) {
        this.pageNames = pageNames;
        this.activity = activity;
    }

    /**
     * A new map on every call, so events never share or build up parameters.
     */
    private LinkedHashMap<String, Object> params() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func", ActivityPageNames.pageNameOf(this.pageNames, this.activity));
        return params;
    }

    @Override
    public final void addCallback(AdResult request) {
        Analytics.getInstance().logEventWithParams("BANNER_AD_S", 1, params(), null);
    }

    @Override
    public final void request(AdResult request) {
        Analytics.getInstance().logEventWithParams("BANNER_AD_F", 1, params(), null);
        // Only a BannerContainer is kept and shown; the page destroys it when it is destroyed.
        if (request instanceof BannerContainer) {
            // Stored even when the page is finishing, so the page still holds the banner it has to
            // destroy.
            this.activity.locationTask = (BannerContainer) request;
            if (!this.activity.isFinishing()) {
                FrameLayout container = this.activity.findViewById(R.id.banner_container);
                this.activity.locationTask.attachTo(container);
                // The container's visibility is changed only when the layout has a
                // banner_container.
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("BANNER_AD_R", 1, params(), null);
    }
}
