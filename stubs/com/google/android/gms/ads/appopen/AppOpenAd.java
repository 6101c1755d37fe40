// Stand-in for Google Mobile Ads' AppOpenAd. load answers no fill, or with PlaceholderAds.fill a
// blank placeholder ad, which on show is shown and closed at once; no paid event is fired.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class AppOpenAd extends PlaceholderFullScreenAd {
    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        // Context, ad unit ID and request go unused here, unlike the real load.
        PlaceholderAds.answer(loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        showPlaceholder();
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
