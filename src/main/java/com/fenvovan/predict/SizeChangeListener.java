package com.fenvovan.predict;

/**
 * Callback that receives a new width and height, in that order.
 */
public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
