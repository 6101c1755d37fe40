// Stand-in for AppLovin's class com.applovin.impl.mediation.MediationServiceImpl (a shell: nothing in the app runs it).
package com.applovin.impl.mediation;

public final class MediationServiceImpl {
    public static int a3(String first, String second) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
