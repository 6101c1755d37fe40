// Stand-in for AppLovin's logger class com.applovin.impl.sdk.y (a shell: nothing in the app runs it).
package com.applovin.impl.sdk;

public final class y {
    public void c(String tag, String message) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
