package com.fenvovan.predict;

/** One HTTP request and its response. */
public interface HttpCall {
    /** Stops the call; a running exchange fails and a pending one never starts. */
    void cancel();
}
