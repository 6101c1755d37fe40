/*
 * Runnable wrapper that holds its target only through a weak reference, so scheduling the wrapper
 * does not keep the target alive. Once the target has been collected, run does nothing.
 */
package com.fenvovan.predict;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public WeakReference<Runnable> target;
    public WeakRunnable(Runnable runnable) {
        target = new WeakReference<>(runnable);
    }

    @Override
    public void run() {
        final Runnable runnable = target.get();
        if (runnable != null) {
            runnable.run();
        }
    }
}
