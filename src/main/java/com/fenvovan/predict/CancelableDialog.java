/*
 * A single-method contract for closing a dialog by cancelling it.
 */
package com.fenvovan.predict;

/**
 * A dialog that can be cancelled.
 */
public interface CancelableDialog {
    void cancel();
}
