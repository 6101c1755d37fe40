/*
 * An immutable value: both fields are set once by the constructor.
 */
package com.fenvovan.predict;

/**
 * What went wrong with a request (ParamVisitor.Response.error): the server's error code and the
 * exception it stands for, null when there is none.
 */
public final class ErrorInfo {
    public final int code;
    /**
     * May be null while code still holds a value, so readers check it before use.
     */
    public final InvalidUriException cause;

    public ErrorInfo(int code, InvalidUriException cause) {
        this.code = code;
        this.cause = cause;
    }
}
