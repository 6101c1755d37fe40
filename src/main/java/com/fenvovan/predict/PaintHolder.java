package com.fenvovan.predict;

/**
 * Told about the screen area of a named element of an animation.
 */
public interface PaintHolder {
}
