/*
 * Delivers an unhandled coroutine exception to every registered handler and then to the current
 * thread's uncaught exception handler.
 */
package com.fenvovan.predict;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandling {
    // Exception handlers discovered once when the class is loaded.
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(EventTypes.loadExceptionHandlers()));
    
    /**
     * Handlers are tried in turn, and one that throws does not stop the rest; the thread's handler
     * still receives e at the end, even when every handler succeeded.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable e) {
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, e);
            } catch (Throwable t) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtException = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // If the handler simply rethrew e, e is reported as is; otherwise the handler's
                // own failure is wrapped, with e attached as suppressed so neither is lost.
                if (e == t) {
                    reported = e;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    ExceptionsKt.addSuppressed(reported, e);
                }
                uncaughtException.uncaughtException(currentThread, reported);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        // Attach the context for diagnostics; a failure here is ignored.
        try {
            ExceptionsKt.addSuppressed(e, new DiagnosticContextException(context));
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }

        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, e);
    }
}
