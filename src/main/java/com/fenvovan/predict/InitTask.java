/*
 * Runnable that initializes the application with a context and URL, always using the default init
 * callback, and routes any failure to ErrorReporter.
 */
package com.fenvovan.predict;

import android.content.Context;

public final class InitTask implements Runnable {
    public final Context context;
    public final AppInitializer.Callback callback;
    public final String url;

    public InitTask(Context context, String str) {
        // The callback is not a constructor argument; every task uses this shared instance.
        DefaultInitCallback defaultCallback = DefaultInitCallback.INSTANCE;
        this.context = context;
        this.url = str;
        this.callback = defaultCallback;
    }

    @Override
    public final void run() {
        // Skipped when ErrorReporter ignores this task. Any Throwable from initialization is
        // reported, not rethrown.
        if (!ErrorReporter.isIgnored(this)) {
            try {
                AppInitializer.initialize(this.context, this.url, this.callback);
            } catch (Throwable th) {
                ErrorReporter.report(th, this);
            }
        }
    }
}
