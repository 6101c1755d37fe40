package com.fenvovan.predict;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements Lifecycle {
    /**
     * Listeners are held weakly and drop out once nothing else references them.
     */
    public final Set<TrackedTarget<?>> listeners;

    {
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle event is forwarded to every listener in the snapshot taken from the set.
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((TrackedTarget)object).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((TrackedTarget)object).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((TrackedTarget)object).onStop();
        }
    }
}
