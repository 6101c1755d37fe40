/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.fenvovan.predict;

public interface Marker {}
