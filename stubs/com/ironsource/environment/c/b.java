// Stand-in for IronSource's device data collector com.ironsource.environment.c.b (a shell: nothing in the app runs it).
package com.ironsource.environment.c;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b {
    public final AtomicBoolean a3 = new AtomicBoolean();

    public void a3(String key, String value) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }

    public void a3(String key, boolean value) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }
}
