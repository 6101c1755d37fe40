package com.fenvovan.predict;

/**
 * A job that is told when one of its children failed.
 */
public interface ErrorHandler {
    /** Whether the job takes the failure on. */
    boolean handle(Throwable cause);
}
