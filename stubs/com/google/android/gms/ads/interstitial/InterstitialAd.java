// Stand-in for Google Mobile Ads' InterstitialAd. load answers no fill, or with PlaceholderAds.fill
// a blank placeholder ad, which on show is shown and closed at once; no paid event is fired.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class InterstitialAd extends PlaceholderFullScreenAd {
    private InterstitialAd() {
    }

    /**
     * Unit id and request are ignored; the real SDK requests an ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        PlaceholderAds.answer(loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        showPlaceholder();
    }
}
