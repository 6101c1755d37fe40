/*
 * Builds a CachedResponse from a Request, and may throw IOException.
 */
package com.fenvovan.predict;

import java.io.IOException;

public interface DataFetcherFactory {

    interface Request {
    }

    CachedResponse build(Request request) throws IOException;
}
