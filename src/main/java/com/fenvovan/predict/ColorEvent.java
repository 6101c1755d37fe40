/*
 * A plain pair of mutable fields with no constructor, set by the poster and read by subscribers.
 */
package com.fenvovan.predict;

/**
 * Event bus event: the background colour resource chosen for the city with this key.
 */
public final class ColorEvent {
    public String key;
    public int color;
}
