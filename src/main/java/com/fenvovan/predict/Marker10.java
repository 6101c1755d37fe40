/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.fenvovan.predict;

public interface Marker10 {
}
