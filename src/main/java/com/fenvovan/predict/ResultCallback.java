/*
 * Both outcomes carry the request key, so one callback can tell several requests apart.
 */
package com.fenvovan.predict;

/**
 * Told the outcome of a request: its key and a message.
 */
public interface ResultCallback {
    void onSuccess(String key, String message);

    void onError(String key, String message);
}
