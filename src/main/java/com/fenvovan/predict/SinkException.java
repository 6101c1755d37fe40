/*
 * Checked I/O exception with no message or cause.
 */
package com.fenvovan.predict;

import java.io.IOException;

public final class SinkException extends IOException {
    public SinkException() {
    }
}
