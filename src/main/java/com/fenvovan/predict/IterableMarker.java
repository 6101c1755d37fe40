package com.fenvovan.predict;

/**
 * Marks an iterator or iterable that only reads its source.
 */
public interface IterableMarker {
}
