/*
 * Unchecked exception that carries a message and, through the second constructor, an optional
 * underlying cause.
 */
package com.fenvovan.predict;

public final class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -2912559384646531479L;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message,Throwable e) {
        super(message,e);
    }
}
