// Stand-in for IronSource's rewarded video provider com.ironsource.mediationsdk.M (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.Map;

public final class M {
    public boolean h() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public String l() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public String n() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public Map<String, Object> a(AdData adData) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
