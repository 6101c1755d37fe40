/*
 * A Timeout with no limit, for callers that must pass one but want no deadline.
 */
package com.fenvovan.predict;

/**
 * A timeout that never expires: settings are ignored and throwIfReached never throws.
 */
public final class EmptyTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeoutMillis) {
        // Returns itself, not a configured copy, so chained setters stay on this no-limit
        // instance.
        return this;
    }

    @Override
    public final Timeout deadline(long durationMillis) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
