/*
 * Lets callers abort a call or get a Sink for its body; getting the Sink can throw IOException.
 */
package com.fenvovan.predict;

import java.io.IOException;

public interface NetworkCall {
    void abort();

    Sink body() throws IOException;
}
