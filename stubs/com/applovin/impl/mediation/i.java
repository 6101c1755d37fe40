// Stand-in for AppLovin's class com.applovin.impl.mediation.i (a shell: nothing in the app runs it).
package com.applovin.impl.mediation;

public final class i {
    public static String b(i adapterWrapper) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
