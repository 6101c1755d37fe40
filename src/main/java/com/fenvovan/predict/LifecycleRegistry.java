/*
 * Forwards Glide lifecycle events to a weakly held set of targets: onStart, onStop and onDestroy
 * each make the same call on every Target in the set.
 */
package com.fenvovan.predict;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements LifecycleListener {
    public final Set<Target<?>> listeners;

    {
        // Weak keys let targets be garbage-collected without being removed explicitly.
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onDestroy() {
        // Loops over what BitmapBytes.snapshot returns for the set, not the set itself, and casts
        // each element back to Target before making the matching call.
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((Target)object).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((Target)object).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = BitmapBytes.snapshot(this.listeners).iterator();
        while(iterator.hasNext()) {
            Object object = iterator.next();
            ((Target)object).onStop();
        }
    }
}
