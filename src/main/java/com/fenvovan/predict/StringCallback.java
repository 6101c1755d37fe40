/*
 * Receives a string result once it is ready.
 */
package com.fenvovan.predict;

public interface StringCallback {
    void onStringReady(String data);
}
