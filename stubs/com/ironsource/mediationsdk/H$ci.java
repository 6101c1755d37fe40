// Stand-in for IronSource's delayed banner auction task com.ironsource.mediationsdk.H$ci (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import java.util.TimerTask;

public final class H$ci extends TimerTask {
    public H$ci(H auction) {
    }

    @Override
    public void run() { throw new UnsupportedOperationException("IronSource stand-in"); }
}
