/*
 * Declares an empty interface that adds no methods to types implementing it.
 */
package com.fenvovan.predict;

public interface Marker6 {
}
