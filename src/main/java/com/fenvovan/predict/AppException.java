/*
 * Unchecked exception that carries only a message, so callers can throw it without declaring it.
 */
package com.fenvovan.predict;

public final class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
