/*
 * TimerTask that calls UYepV on the callback given at construction each time the timer runs it.
 */
package com.fenvovan.predict;

import java.util.TimerTask;

public final class CallbackTimerTask extends TimerTask {
    public com.ironsource.mediationsdk.b.a callback;

    public CallbackTimerTask(com.ironsource.mediationsdk.b.a callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.UYepV();
    }
}
