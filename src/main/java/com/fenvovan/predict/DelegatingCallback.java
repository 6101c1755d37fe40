/*
 * One adapter serves several unrelated callback interfaces. Each callback method casts the single
 * target to the type it needs and forwards to it. The type value picks a branch only where one
 * interface method has several possible targets. A caller must pair each target with the interface
 * it is used through, because a wrong pairing fails with ClassCastException only when the callback
 * runs, not at construction.
 */
package com.fenvovan.predict;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DelegatingCallback implements Interpolator, s.a,
        com.applovin.exoplayer2.c.i.a, RequestModels.Callback, SynchronizationGuard.CriticalSection,
        Continuation, OnUserEarnedRewardListener {

    /**
     * Read only by execute and then to choose a branch; the other callback methods ignore it.
     */
    public final int type;
    public final Object target;

    public DelegatingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final s createProgressiveMediaExtractor() {
        l extractors = (l) this.target;
        return u.a.UYepV(extractors);
    }

    @Override
    public final Object execute() {
        // Only type 4 does real work and returns the EventStore cleanUp result; type 5 and every
        // other value throw.
        switch (this.type) {
            case 4:
                EventStore eventStore = (EventStore) target;
                return eventStore.cleanUp();
            // Both were critical sections private to datatransport's Uploader and WorkInitializer,
            // which have no public equivalent; datatransport only runs them on objects it builds.
            case 5:
                throw new UnsupportedOperationException("Uploader's critical section is not public");
            default:
                throw new UnsupportedOperationException("WorkInitializer's critical section is not public");
        }
    }

    @Override
    public final float getInterpolation(float paramFloat) {
        // target must be an easing name String. The curve's get takes and returns a double, so the
        // float input widens and the result is narrowed back to float.
        String str = (String) target;
        return (float) Easing.getInterpolator(str).get(paramFloat);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem is dropped, so the kind and amount of the reward are never read here; the
        // manager is only told that a reward was earned.
        RewardedInterstitialManager callback = (RewardedInterstitialManager) target;
        callback.onRewardEarned();
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i outputBuffer) {
        d_2 decoder = (d_2) target;
        decoder.a((k) outputBuffer);
    }

    @Override
    public final Object then(Task task) {
        // Type 8 routed to Crashlytics' SessionReportingCoordinator, and every other type to its
        // Utils with a CountDownLatch target; Crashlytics is not part of this build.
        switch (this.type) {
            case 8:
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
            default:
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }
}
