// Stand-in for IronSource's rewarded video auction com.ironsource.mediationsdk.UYepV (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;

public final class UYepV {
    public String lUIq6J;
    public Object aA1GN;
    public long SZrum;
    public long b4uk;
    public long oM;
    public boolean RBPU2B;
    public Map<String, M> ysK;

    /**
     * The fields keep their defaults until set, and every method throws
     * UnsupportedOperationException, unlike the IronSource class it imitates.
     */
    public void d1Cw(int eventId, Object[][] extraData, boolean fromProvider) { throw new UnsupportedOperationException("IronSource stand-in"); }

    public void ci(int eventId, M provider, Object[][] extraData, boolean fromProvider) { throw new UnsupportedOperationException("IronSource stand-in"); }

    public boolean GNG(M provider) { throw new UnsupportedOperationException("IronSource stand-in"); }

    public void w8(Map<String, Object> biddingData, List<String> waterfall, String fallback) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
