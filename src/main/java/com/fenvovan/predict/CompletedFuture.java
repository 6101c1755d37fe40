/*
 * Wraps an already known value in the Future interface. get never blocks and ignores any timeout.
 * cancel always returns false, since there is nothing to stop, so isCancelled stays false.
 */
package com.fenvovan.predict;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done with the given value.
 */
public final class CompletedFuture<T> implements Future<T> {
    public final T value;

    public CompletedFuture(T value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
