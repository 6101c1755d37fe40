package com.fenvovan.predict;

/**
 * Result of an HttpRequest, called on the request's worker thread: onResponse with the status and
 * the open body, or onFailure when no response arrived.
 */
public interface ResponseCallback {
    /**
     * May throw; ResponseTask.execute then also calls onFailure, after onResponse has already been
     * entered.
     */
    void onResponse(HttpResponse response) throws Throwable;

    void onFailure();
}
