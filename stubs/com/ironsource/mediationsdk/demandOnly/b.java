// Stand-in for IronSource's demand-only manager com.ironsource.mediationsdk.demandOnly.b (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;

import com.ironsource.mediationsdk.i;

public final class b {
    public AuctionHandler b_3;

    public void Za(int eventId, Object[][] extraData) { throw new UnsupportedOperationException("IronSource stand-in"); }

    /** Takes an auction response on to the manager. */
    public interface AuctionHandler {
        void a(Context context, i response, b manager);
    }
}
