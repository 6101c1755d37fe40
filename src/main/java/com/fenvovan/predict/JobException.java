/*
 * A checked exception that carries only the message given to its constructor.
 */
package com.fenvovan.predict;

/**
 * A job tag that names no job.
 */
public final class JobException extends Exception {
    public JobException(String message) {
        super(message);
    }
}
