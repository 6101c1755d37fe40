/*
 * An empty interface; implementing it adds a type but no methods.
 */
package com.fenvovan.predict;

public interface ResourceMarker {}
