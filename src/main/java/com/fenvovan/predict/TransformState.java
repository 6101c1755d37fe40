/*
 * Scale, pivot and flip values; scale starts at 1, pivots at 0, and flipped at false.
 */
package com.fenvovan.predict;

public final class TransformState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX;
    public float pivotY;
    public boolean flipped;
}
