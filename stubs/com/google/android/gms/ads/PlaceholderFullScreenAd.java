// Part of the Google Mobile Ads stand-in: what its full-screen placeholder ads (app open,
// interstitial, rewarded, rewarded interstitial) share. On show the ad is shown and closed at once;
// no paid event is fired.
package com.google.android.gms.ads;

public abstract class PlaceholderFullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected final void showPlaceholder() {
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
}
