/*
 * Callback interface with one method, onAction, taking and returning nothing.
 */
package com.fenvovan.predict;

public interface ActionCallback {
    void onAction();
}
