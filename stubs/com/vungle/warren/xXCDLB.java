// Stand-in for Vungle's ad view com.vungle.warren.xXCDLB (a shell: nothing in the app runs it).
package com.vungle.warren;

public final class xXCDLB {
    public boolean q;
    public Object Vdo6b;
    public Object Xk;
    private UYepV onItemClickListener;

    public void setOnItemClickListener(UYepV listener) {
        onItemClickListener = listener;
    }

    /** Listener for the ad view's items. */
    public interface UYepV {
    }
}
