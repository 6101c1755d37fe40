/*
 * A single-method interface for anything that supplies a long timestamp.
 */
package com.fenvovan.predict;

public interface TimestampSource {
    long getTimestamp();
}
