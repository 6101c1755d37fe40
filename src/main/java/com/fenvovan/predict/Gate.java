/*
 * Exposes two boolean checks: whether open and whether closed.
 */
package com.fenvovan.predict;

public interface Gate<R> {
    boolean isOpen();
    boolean isClosed();
}
