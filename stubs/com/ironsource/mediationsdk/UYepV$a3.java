// Stand-in for IronSource's delayed auction task com.ironsource.mediationsdk.UYepV$a3 (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

public final class UYepV$a3 implements Runnable {
    public UYepV$a3(UYepV auction) {
    }

    @Override
    public void run() { throw new UnsupportedOperationException("IronSource stand-in"); }
}
