// Stand-in for IronSource's banner instance com.ironsource.mediationsdk.J (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.Map;

public final class J {
    public Object Vdo6b;

    /**
     * Every method here throws UnsupportedOperationException, unlike the IronSource class it
     * imitates.
     */
    public boolean h() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public String l() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public String n() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public Map<String, Object> a(AdData adData) { throw new UnsupportedOperationException("IronSource stand-in"); }

    public void a(int eventId, Object[][] extraData) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
