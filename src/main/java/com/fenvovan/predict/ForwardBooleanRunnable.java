/*
 * Holds a boolean so it can be run later as a Runnable, then passes it to selectDay on the owner
 * of the held callback.
 */
package com.fenvovan.predict;

public final class ForwardBooleanRunnable implements Runnable {
    public final Dispatcher2.Callback target;
    public final boolean value;

    public ForwardBooleanRunnable(Dispatcher2.Callback callback, boolean z) {
        this.target = callback;
        this.value = z;
    }

    @Override
    public final void run() {
        this.target.owner.selectDay(this.value);
    }
}
