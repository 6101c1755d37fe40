/*
 * The constructor sizes data from the product of shape, so {2, 3} gives 6 zeroed floats and an
 * empty shape gives 1.
 */
package com.fenvovan.predict;

/**
 * One weight of a downloaded model: its shape and its floats, as many as the shape's dimensions
 * multiply to (Dispatcher.onDownloaded fills data).
 */
public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
