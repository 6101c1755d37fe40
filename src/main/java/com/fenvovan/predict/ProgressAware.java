package com.fenvovan.predict;

/**
 * A stream that counts the bytes written for a batch of requests (ProgressOutputStream).
 */
public interface ProgressAware {
}
