/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.fenvovan.predict;

public interface Marker4 {
}
