/*
 * A plain holder for a creation time that may be unknown.
 */
package com.fenvovan.predict;

/**
 * An item stamped with the time it was made, in milliseconds; null when unknown.
 */
public class TimestampedItem {
    public Long timestamp;
}
