/*
 * Keeps a shared lifecycle-to-RequestManager map from holding destroyed lifecycles: start and stop
 * are ignored, and destroy removes this lifecycle's entry from the map passed to the constructor.
 */
package com.fenvovan.predict;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Map;

public final class LifecycleRequestManagerListener implements LifecycleListener {
    /**
     * Shared with the code that created this listener; removal here is visible there, and this
     * class does not synchronize it.
     */
    public final Map<Lifecycle, RequestManager> requestManagers;
    public final Lifecycle lifecycle;

    public LifecycleRequestManagerListener(Map<Lifecycle, RequestManager> requestManagers, Lifecycle lifecycle) {
        this.requestManagers = requestManagers;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // This lifecycle is removed from requestManagers when it is destroyed.
        this.requestManagers.remove(this.lifecycle);
    }
}
