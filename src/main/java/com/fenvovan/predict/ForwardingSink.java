/*
 * Base for sinks that wrap another sink. The delegate must be non-null at construction. close,
 * flush and timeout are final and pass straight to the delegate, so subclasses can only add
 * behaviour to the other Sink methods. toString prints the subclass name around the delegate.
 */
package com.fenvovan.predict;

import java.io.IOException;

/**
 * A {@link Sink} which forwards calls to another {@link Sink}.
 */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Preconditions.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
