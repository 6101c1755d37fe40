package com.fenvovan.predict;

/**
 * Tracks the measurement session of a shown ad.
 */
public interface SessionTracker {
}
