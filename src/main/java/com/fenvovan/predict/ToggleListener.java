/*
 * Start and stop callbacks for something that can be switched on and off.
 */
package com.fenvovan.predict;

public interface ToggleListener {
    void start();

    void stop();
}
