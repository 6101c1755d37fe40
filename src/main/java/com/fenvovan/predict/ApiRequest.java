/*
 * Only the callback interface is declared; it receives the response of a completed request.
 */
package com.fenvovan.predict;

/**
 * A request of the SDK code copied into the tree, as SwitchRunnable kind 4 sees it: only its
 * callback, told the response once the request's batch is answered.
 */
public final class ApiRequest {
    public interface RequestCallback {
        void onCompleted(ApiResponse response);
    }
}
