/*
 * Receives an asynchronous result as success, failure or cancellation.
 */
package com.fenvovan.predict;

public interface Callback<T> {
    void onCanceled();
    void onSuccess(T result);
    void onFailure();
}
