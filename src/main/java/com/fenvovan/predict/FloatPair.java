/*
 * Immutable pair of float coordinates, x and y.
 */
package com.fenvovan.predict;

public final class FloatPair {
    public final float x;
    public final float y;
    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
