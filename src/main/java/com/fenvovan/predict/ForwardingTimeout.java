/*
 * Timeout that hands every overridden call to the delegate Timeout it was given at construction.
 * It returns whatever the delegate returns, so fluent calls such as timeout, deadline or
 * clearDeadline give back the delegate itself and not this wrapper.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        // The delegate is null-checked once here, and every method after this relies on it without
        // checking again.
        Preconditions.checkNotNull(timeout, "delegate");
        this.delegate = timeout;
    }

    @Override
    public final Timeout deadline(long duration) {
        // The argument is a constant, and deadline passes only the duration on to the delegate.
        Preconditions.checkNotNull(TimeUnit.MILLISECONDS, "unit");
        return this.delegate.deadline(duration);
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long j) {
        return this.delegate.timeout(j);
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }
}
