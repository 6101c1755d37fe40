// Stand-in for IronSource's timer com.ironsource.mediationsdk.utils.d (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.utils;

public final class d {
    public static long a(d timer) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
