/*
 * Callback interface through which an InterruptedException is handed to an implementer.
 */
package com.fenvovan.predict;

public interface InterruptListener {
    void onInterrupted(InterruptedException e);
}
