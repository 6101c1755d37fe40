package com.fenvovan.predict;

import com.applovin.exoplayer2.d.g;

public final class DispatchRunnable implements Runnable {
    public final g.a dispatcher;
    public final g listener;
    public final int mode;
    public DispatchRunnable(g.a dispatcher, g listener, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 calls d1Cw with the dispatcher and listener; every other mode, including
        // negatives, calls Vdo6b.
        switch (mode) {
            case 0:
                g.a.d1Cw(dispatcher, listener);
                return;
            default:
                g.a.Vdo6b(dispatcher, listener);
                return;
        }
    }
}
