/*
 * Lets a parent decide whether to take on a child's failure, and be told of cancellation.
 */
package com.fenvovan.predict;

/**
 * A handler a child job keeps with its parent.
 */
public interface Callback2 {
    /** Whether the parent takes on the child's failure. */
    boolean handleCancellation(Throwable cause);

    void onCancelled(Throwable cause);

    Object invoke(Object cause);
}
