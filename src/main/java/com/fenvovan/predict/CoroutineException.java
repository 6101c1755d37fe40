/*
 * Unchecked exception with a no-argument form and a form carrying a message and cause.
 */
package com.fenvovan.predict;

public final class CoroutineException extends RuntimeException {
    public CoroutineException() {
    }

    public CoroutineException(String message, Throwable cause) {
        super(message, cause);
    }
}
