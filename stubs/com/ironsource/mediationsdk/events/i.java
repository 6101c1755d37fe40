// Stand-in for IronSource's the event sink of rewarded video and offerwall.
package com.ironsource.mediationsdk.events;

public final class i extends b {
    private static final i instance = new i();

    public static i d() {
        return instance;
    }
}
