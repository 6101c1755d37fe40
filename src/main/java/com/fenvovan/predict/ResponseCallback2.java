/*
 * Callback for an HttpCall that reports either an IOException or a CachedResponse.
 */
package com.fenvovan.predict;

import java.io.IOException;

public interface ResponseCallback2 {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, CachedResponse response) throws IOException;
}
