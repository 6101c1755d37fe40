// Stand-in for AppLovin's class com.applovin.impl.mediation.e (a shell: nothing in the app runs it).
package com.applovin.impl.mediation;

public final class e {
    public void a() {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
