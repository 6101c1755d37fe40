/*
 * Creates threads for Glide's active-resources work; each is named "glide-active-resources" and
 * runs its task through PriorityRunnable, which lowers the thread's priority first.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    public ActiveResourcesThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    @NonNull
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
    }
}
