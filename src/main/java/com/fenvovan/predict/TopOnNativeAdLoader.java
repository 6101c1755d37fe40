/*
 * Native ad loader on the ATNative SDK: loadAd issues a request for the context's ad unit id, and
 * the base class's notifications are raised when the ad resumes (shown) or is released
 * (dismissed).
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

public final class TopOnNativeAdLoader extends NativeAdBase {
    public TopOnNativeAdLoader(AdContext adContext) {
        super(adContext);
    }

    public final class AdNetworkListener implements ATNativeNetworkListener {
    }

    @Override
    public final void release() {
        notifyDismissed();
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // A new ATNative and listener are made for each load; the instance is not kept in a field,
        // so no later call reaches it.
        ATNative aTNative = new ATNative(activity, adContext.adUnitId, new AdNetworkListener());
        aTNative.makeAdRequest();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void attach(Activity activity) {
        if (activity != null) {
            activity.isFinishing();
        }
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final void onResume() {
        notifyShown();
    }
}
