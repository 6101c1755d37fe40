// Stand-in for IronSource's bidding collector com.ironsource.mediationsdk.bidding.d (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.bidding;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class d {
    public void a(List<a> requests, Object listener, long timeout, TimeUnit unit) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
