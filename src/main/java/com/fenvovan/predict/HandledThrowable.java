/*
 * Wraps a Throwable with an int flag, where 0 means not handled and any other value means handled.
 */
package com.fenvovan.predict;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
    /**
     * The updater can only work on a volatile int field whose name matches this string, so
     * renaming _handled breaks it.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");
    public final Throwable exception;
    private volatile int _handled;

    public HandledThrowable(Throwable th) {
        this.exception = th;
        this._handled = 0;
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.exception + "]";
    }
}
