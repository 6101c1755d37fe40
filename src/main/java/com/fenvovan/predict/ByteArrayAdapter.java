/*
 * Describes byte arrays to an array pool: one byte per element, length read from the array, new
 * arrays of a given size, and the tag "ByteArrayPool".
 */
package com.fenvovan.predict;

public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
