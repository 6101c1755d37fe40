/*
 * Carries only a message, the string form of the context; String.valueOf turns a null context into
 * "null".
 */
package com.fenvovan.predict;

import kotlin.coroutines.CoroutineContext;

/**
 * Attached as suppressed to an exception that a coroutine failed with, so that its report names
 * the coroutine's context.
 */
public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(CoroutineContext context) {
        super(String.valueOf(context));
    }
}
