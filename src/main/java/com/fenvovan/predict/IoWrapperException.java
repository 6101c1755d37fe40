/*
 * Wraps an IOException as an unchecked exception. The cause and both fields hold the same
 * instance.
 */
package com.fenvovan.predict;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public IOException ioException;
    public IOException ioError;

    public IoWrapperException(IOException iOException) {
        super(iOException);
        ioException = iOException;
        ioError = iOException;
    }
}
