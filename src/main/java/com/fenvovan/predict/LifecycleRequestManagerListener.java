package com.fenvovan.predict;

import androidx.lifecycle.Lifecycle;

/**
 * Start and stop are ignored; only destroy has work.
 */
public final class LifecycleRequestManagerListener implements LifecycleListener {
    public final com.bumptech.glide.manager.UYepV requestManagers;
    public final Lifecycle lifecycle;

    public LifecycleRequestManagerListener(com.bumptech.glide.manager.UYepV requestManagers, Lifecycle lifecycle) {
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
        // This lifecycle is removed from requestManagers.UYepV when it is destroyed.
        this.requestManagers.UYepV.remove(this.lifecycle);
    }
}
