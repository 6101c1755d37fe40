/*
 * Generic over T; isEmpty lets a caller test for a range with no values before reading its bounds.
 */
package com.fenvovan.predict;

/**
 * A range of values from a start to an end that is part of it.
 */
public interface ClosedRange<T> {
    T getStart();

    T getEndInclusive();

    boolean isEmpty();
}
