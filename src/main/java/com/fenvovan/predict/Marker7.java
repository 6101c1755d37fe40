/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.fenvovan.predict;

public interface Marker7 {
}
