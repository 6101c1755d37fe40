// Stand-in for IronSource's auction response com.ironsource.mediationsdk.i (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

public final class i {
    public String a() { throw new UnsupportedOperationException("IronSource stand-in"); }
}
