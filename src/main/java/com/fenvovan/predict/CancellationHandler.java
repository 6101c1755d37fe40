/*
 * handleCancellation always fetches the ErrorHandler first. It returns true for a
 * CancellationException without asking the handler. Any other throwable goes to that handler's
 * handle method, whose answer is returned.
 */
package com.fenvovan.predict;

import java.util.concurrent.CancellationException;

public final class CancellationHandler extends AbstractBaseHolder implements Callback2 {
    @Override
    public final boolean handleCancellation(Throwable th) {
        ErrorHandler eh = getErrorHandler();
        return (th instanceof CancellationException) || eh.handle(th);
    }

    @Override
    public final void onCancelled(Throwable th) {
        getErrorHandler();
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        getErrorHandler();
        throw null;
    }
}
