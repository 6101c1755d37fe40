package com.fenvovan.predict;

/**
 * A declaration container that is a class (its instances are ClassProviders).
 */
public interface ClassSource extends Marker4 {
}
