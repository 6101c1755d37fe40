/*
 * Holds two limits: timeoutNanos, which timeout sets and clearTimeout clears, and an absolute
 * System.nanoTime deadline guarded by hasDeadline. Callers such as SocketTimeout run
 * throwIfReached between operations; it looks at the interrupt flag and the deadline.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Time limit of one source or sink: a relative timeout and an absolute deadline, both checked by
 * throwIfReached.
 */
public class Timeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    /** Sets the timeout of each operation, in milliseconds; 0 means none. */
    public Timeout timeout(long timeoutMillis) {
        if (timeoutMillis < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeoutMillis);
        }
        this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        return this;
    }

    /** Sets the deadline to the given number of milliseconds from now. */
    public Timeout deadline(long durationMillis) {
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("duration <= 0: " + durationMillis);
        }
        this.hasDeadline = true;
        // Stored as an absolute nanoTime, so deadline(1500) called now expires 1,500,000,000 ns
        // later.
        this.deadlineNanoTime = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(durationMillis);
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public Timeout clearDeadline() {
        // deadlineNanoTime keeps its old value, but with hasDeadline false, deadlineNanoTime()
        // throws.
        this.hasDeadline = false;
        return this;
    }

    /** Throws when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws IOException {
        // Thread.interrupted clears the flag, so it is set again to let code further up still see
        // the interrupt.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // Comparing by subtraction stays correct when nanoTime values overflow past
        // Long.MAX_VALUE.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
