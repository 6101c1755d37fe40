package com.fenvovan.predict;

/**
 * Whoever a queued message is delivered to.
 */
public interface MessageTarget {
}
