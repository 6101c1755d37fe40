/*
 * One Runnable with two uses, chosen by the constructor. With a DownsampledBitmapDecoder it calls
 * onStart for action 0 and release for any other action. Otherwise it passes the dispatcher and
 * listener to one of two static g.a methods, picked by mode.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.d.g;

public final class DispatchRunnable implements Runnable {
    public final g.a dispatcher;
    public final g listener;
    public final int mode;

    public final int action;

    public final DownsampledBitmapDecoder target;

    public DispatchRunnable(g.a dispatcher, g listener, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.action = 0;
        this.target = null;
    }

    public DispatchRunnable(DownsampledBitmapDecoder downsampledBitmapDecoder, int i) {
        this.action = i;
        this.target = downsampledBitmapDecoder;
        this.mode = 0;
        this.dispatcher = null;
        this.listener = null;
    }

    @Override
    public final void run() {
        // The target check comes first; the first constructor leaves target null, so only the
        // decoder constructor reaches this branch.
        if (this.target != null) {
            switch (this.action) {
                case 0:
                    this.target.onStart();
                    return;
                default:
                    this.target.release();
                    return;
            }
        }
        // Mode 0 calls d1Cw; any other mode calls Vdo6b.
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
