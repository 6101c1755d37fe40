// Stand-in for IronSource's bidding request com.ironsource.mediationsdk.bidding.a (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.bidding;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

public final class a {
    public final String UYepV;
    public final String a3;

    public a(String UYepV, String a3, AdData adData, Object instance, Object extra, Object extra2) {
        this.UYepV = UYepV;
        this.a3 = a3;
    }
}
