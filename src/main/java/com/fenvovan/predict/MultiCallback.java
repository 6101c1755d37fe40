/*
 * One class stands in for several callback interfaces, choosing behaviour by kind or by which
 * interface method runs. target and argument are cast to whatever that path needs, so a mismatched
 * pair throws ClassCastException. invoke switches on kind, execute always throws, and onPaidEvent
 * and then ignore kind.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class MultiCallback implements p.a, CallbackDispatcher.Callback, ActivityPageNames.PageMarker, SynchronizationGuard.CriticalSection, Continuation, OnPaidEventListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind picks the invoke branch; target and argument must match the types that branch casts to.
     */
    public MultiCallback(Object object, Object argument, int i) {
        kind = i;
        target = object;
        this.argument = argument;
    }

    /**
     * Kind 8 took argument as a TransportContext, every other kind as an Iterable. Both were
     * critical sections private to datatransport's Uploader, which have no public equivalent;
     * datatransport only runs them on objects it builds itself.
     */
    @Override
    public final Object execute() {
        // Both branches throw the same exception, so no kind ever returns a value here.
        switch (kind) {
            default:
                throw new UnsupportedOperationException("Uploader's critical section is not public");
            case 8:
                throw new UnsupportedOperationException("Uploader's critical section is not public");
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 3 each cast argument to a different type; any other kind, including 8, takes
        // the default branch, which casts argument to an.a.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.JjY((com.applovin.exoplayer2.a.b.a) target, (ak) argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.S((com.applovin.exoplayer2.a.b.a) target, (Exception) argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.FZSYEJ((com.applovin.exoplayer2.a.b.a) target, (a_2) argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a.d1Cw((com.applovin.exoplayer2.a.b.a) target,
                        (com.applovin.exoplayer2.am) argument, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.lr1B((com.applovin.exoplayer2.a.b.a) target, (an.a) argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Needs target to be a NativeLoadedListener and argument the NativeAd it loaded; the paid
        // value goes to that listener's loader.
        NativeAdLoader.NativeLoadedListener nativeLoadedListener = (NativeAdLoader.NativeLoadedListener) target;
        // The response info is read when the paid event fires, not when the ad loaded.
        ResponseInfo responseInfo = ((NativeAd) argument).getResponseInfo();
        NativeAdLoader imageLoaderd = nativeLoadedListener.loader;
        imageLoaderd.reportPaidEvent(adValue, responseInfo);
    }

    @Override
    public final Object then(Task task) {
        // Hands the completed task, the stored Map and the handler to ConfigFetchHandler.ci and
        // returns its result as the continuation's value.
        return ConfigFetchHandler.ci((ConfigFetchHandler) target, (Map) argument, task);
    }
}
