// Stand-in for IronSource's background thread helper com.ironsource.environment.e.d.a (a shell: nothing in the app runs it).
package com.ironsource.environment.e.d;

public final class a {
    public static void b(Runnable task, long delayMillis) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }
}
