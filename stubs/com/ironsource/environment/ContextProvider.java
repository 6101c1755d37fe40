// Stand-in for IronSource's ContextProvider (a shell: nothing in the app runs it).
package com.ironsource.environment;

import android.content.Context;

public final class ContextProvider {
    private static final ContextProvider instance = new ContextProvider();

    public static ContextProvider getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        // Always throws, while IronSource's returns the application context it holds.
        throw new UnsupportedOperationException("IronSource stand-in");
    }
}
