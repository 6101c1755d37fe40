/*
 * An unchecked exception, so it is thrown without a throws clause; the three constructors pass
 * straight to RuntimeException.
 */
package com.fenvovan.predict;

public final class InvalidUriException extends RuntimeException {
    public InvalidUriException() {
        super();
    }

    public InvalidUriException(String message) {
        super(message);
    }

    public InvalidUriException(Throwable cause) {
        super(cause);
    }
}
