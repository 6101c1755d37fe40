/*
 * Describes int arrays to an array pool: a fixed tag, length lookup, allocation of a given length,
 * and a size of 4 bytes per element.
 */
package com.fenvovan.predict;

public final class IntArrayPool implements ArrayAdapter<int[]> {
    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getElementSizeInBytes() {
        return 4;
    }
}
