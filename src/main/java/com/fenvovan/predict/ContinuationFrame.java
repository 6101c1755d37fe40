/*
 * Calling getCallerFrame from one frame to the next climbs the suspended call chain.
 */
package com.fenvovan.predict;

/**
 * One frame of a suspended call chain; it knows the frame that called it.
 */
public interface ContinuationFrame {
    ContinuationFrame getCallerFrame();
}
