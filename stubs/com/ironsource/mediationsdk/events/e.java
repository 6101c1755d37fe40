// Stand-in for IronSource's the event sink of interstitial, banner and native ads.
package com.ironsource.mediationsdk.events;

public final class e extends b {
    private static final e instance = new e();

    public static e d() {
        return instance;
    }
}
