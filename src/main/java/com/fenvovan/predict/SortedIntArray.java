/*
 * Bare holder: both arrays start null and are filled and searched elsewhere.
 */
package com.fenvovan.predict;

/**
 * Int keys in ascending order with their values at the same indexes (WeatherUtils2.findIndexOf).
 */
public final class SortedIntArray {
    public int[] keys;
    public Object[] values;
}
