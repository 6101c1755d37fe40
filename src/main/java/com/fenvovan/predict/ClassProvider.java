/*
 * Exposes a single Class object on top of the Marker4 contract.
 */
package com.fenvovan.predict;

public interface ClassProvider extends Marker4 {
    Class<?> getTargetClass();
}
