/*
 * Action with no arguments and no result, triggered through run.
 */
package com.fenvovan.predict;

public interface VoidAction {
    void run();
}
