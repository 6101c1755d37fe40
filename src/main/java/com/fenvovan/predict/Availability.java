/*
 * Declares a single check for whether something can be used right now.
 */
package com.fenvovan.predict;

public
interface Availability {
  boolean isAvailable();
}
