// Stand-in for Google Mobile Ads' NativeAd. The only ad the stand-in makes is the blank
// placeholder: empty texts, no icon, rating or store.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private OnPaidEventListener onPaidEventListener;

    private NativeAd() {
    }

    /** A blank placeholder ad, as AdLoader delivers on fill. */
    public static NativeAd placeholder() {
        return new NativeAd();
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Kept but never called, whereas the real SDK calls it when the ad earns revenue.
     */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void destroy() {
        onPaidEventListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
