// Stand-in for Google Mobile Ads' AppOpenAd. load answers no fill, or with PlaceholderAds.fill a
// blank placeholder ad, which on show is shown and closed at once; no paid event is fired.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.ResponseInfo;

public class AppOpenAd {
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        PlaceholderAds.answer(loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        boolean firstShow = !shown;
        shown = true;
        PlaceholderAds.showFullScreen(firstShow, fullScreenContentCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Typed as AdLoadCallback<Object>, as the callers override onAdLoaded(Object); the ad it is
     * given is always an AppOpenAd.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<Object> {
    }
}
