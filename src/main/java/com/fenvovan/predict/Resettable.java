/*
 * Single-method interface; reset takes no arguments and returns nothing.
 */
package com.fenvovan.predict;

/**
 * Something that can be put back to its starting state (WeatherUtils).
 */
public interface Resettable {
    void reset();
}
