/*
 * Lets one small object stand in for several unrelated callback interfaces. Each instance holds a
 * target, a payload and a kind, all fixed at construction. Every callback casts target and payload
 * to the types it expects and forwards the event to them. Only invoke(Object) and onPaidEvent read
 * kind, so the creator must pass a target and payload that match the interface the forwarder is
 * registered as, or the casts throw ClassCastException.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mbridge.msdk.out.Campaign;

import java.io.File;

public final class CallbackForwarder implements p.b, p.a, FileDownloadTask.DownloadCallback, SynchronizationGuard.CriticalSection, OnPaidEventListener, BitmapCallback {
    /**
     * invoke(Object) handles 1, 2 and 3 and sends every other value to its last branch.
     * onPaidEvent handles 7, 8 and 9 and treats every other value as an app-open ad.
     */
    public final int kind;
    public final Object target;
    /**
     * The object that receives the event is target. payload is the extra value sent with it, such
     * as the loaded ad whose response info a paid event needs.
     */
    public final Object payload;

    public CallbackForwarder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m mVar) {
        // This callback ignores kind. Target and payload go to the static fp call together with
        // the event object and mVar.
        com.applovin.exoplayer2.a.a.fp((com.applovin.exoplayer2.a.a) this.target, (an) this.payload,
                (com.applovin.exoplayer2.a.b) obj, mVar);
    }

    @Override
    public final void invoke(Object obj) {
        int i = kind;
        if (i == 1) {
            com.applovin.exoplayer2.a.a.wfo((com.applovin.exoplayer2.a.b.a) this.target, (ac) this.payload,
                    (com.applovin.exoplayer2.a.b) obj);
        } else if (i == 2) {
            com.applovin.exoplayer2.a.a.jv((com.applovin.exoplayer2.a.b.a) this.target, (Exception) this.payload,
                    (com.applovin.exoplayer2.a.b) obj);
        } else if (i == 3) {
            com.applovin.exoplayer2.a.a.RBPU2B((com.applovin.exoplayer2.a.b.a) this.target, (o) this.payload,
                    (com.applovin.exoplayer2.a.b) obj);
        } else {
            // Any kind other than 1, 2 or 3 reaches this branch, and payload must then be a
            // com.applovin.exoplayer2.h.m.
            com.applovin.exoplayer2.a.a.WP((com.applovin.exoplayer2.a.b.a) this.target,
                    (com.applovin.exoplayer2.h.m) this.payload, (com.applovin.exoplayer2.a.b) obj);
        }
    }

    @Override
    public final void onDownloaded(File file) {
        ModelManager.TaskHandler slave = (ModelManager.TaskHandler) this.target;
        PredictionModel value = (PredictionModel) this.payload;
        
        // The model and file are stored on the handler before onLoaded runs, so the callback can
        // read both. When onLoaded is null, the results are only stored.
        slave.model = value;
        slave.ruleFile = file;
        Runnable onLoaded = slave.onLoaded;
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    @Override
    public final Object execute() {
        // It was a critical section private to datatransport's Uploader, which has no public
        // equivalent; datatransport only runs such sections on objects it builds itself.
        throw new UnsupportedOperationException("Uploader's critical section is not public");
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Object obj;
        int i = kind;
        // For example, InterstitialAdManager registers kind 7 with the loaded InterstitialAd as
        // payload. A paid event then reads that ad's response info and reports it, with the value,
        // through the manager reached via callback.outer.
        if (i == 7) {
            InterstitialAdManager.AdLoadCallback callback = (InterstitialAdManager.AdLoadCallback) this.target;
            obj = this.payload;
            ResponseInfo responseInfo = ((InterstitialAd) obj).getResponseInfo();
            callback.outer.reportPaidEvent(adValue, responseInfo);
        } else if (i == 8) {
            NativeAdController.NativeAdLoadedListener callback = (NativeAdController.NativeAdLoadedListener) this.target;
            obj = this.payload;
            ResponseInfo responseInfo = ((NativeAd) obj).getResponseInfo();
            callback.outer.reportPaidEvent(adValue, responseInfo);
        } else if (i == 9) {
            RewardedAdController.RewardedLoadCallback callback = (RewardedAdController.RewardedLoadCallback) this.target;
            obj = this.payload;
            ResponseInfo responseInfo = ((RewardedAd) obj).getResponseInfo();
            callback.outer.reportPaidEvent(adValue, responseInfo);
        } else {
            AppOpenAdManager.AdLoadCallback callback = (AppOpenAdManager.AdLoadCallback) this.target;
            obj = this.payload;
            ResponseInfo responseInfo = ((AppOpenAd) obj).getResponseInfo();
            callback.outer.reportPaidEvent(adValue, responseInfo);
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap result) {
        NativeAdViewHolder holder = (NativeAdViewHolder) this.target;
        Campaign campaign = (Campaign) this.payload;
        // The icon gets the bitmap before the icon view is registered with the campaign.
        holder.iconView.setImageBitmap(result);
        holder.registerView(holder.iconView, campaign);
    }
}
