// Stand-in for IronSource's banner auction com.ironsource.mediationsdk.H (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class H {
    public final List<Object> b4uk = new ArrayList<>();
    public PendingSink xXCDLB;
    public Timing ci;
    public long QoHyTD;
    public long a_4;
    public boolean uj2jH;
    public Object Za;
    public Map<String, J> lUIq6J;

    public void ci(int eventId, Object[][] extraData) { throw new UnsupportedOperationException("IronSource stand-in"); }

    public String lr1B() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public void Za(Map<String, Object> biddingData, List<String> waterfall, StringBuilder networks) { throw new UnsupportedOperationException("IronSource stand-in"); }

    /** Takes the pending entries the auction flushes. */
    public interface PendingSink {
        void a(List<Object> pending);
    }

    /** Gives the minimum interval between two auctions. */
    public interface Timing {
        long d();
    }
}
