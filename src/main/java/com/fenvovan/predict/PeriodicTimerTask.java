/*
 * Each run hands the queued events to EventTracker.flush on the Timer's own background thread.
 */
package com.fenvovan.predict;

import java.util.TimerTask;

/**
 * Sends the queued analytics events every TimerHolder.period while the process lives.
 */
public final class PeriodicTimerTask extends TimerTask {
    @Override
    public final void run() {
        EventTracker.getInstance().flush(true);
    }
}
