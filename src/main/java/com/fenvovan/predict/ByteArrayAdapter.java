package com.fenvovan.predict;

/**
 * Adapter for byte[] pools. Each element counts as one byte.
 */
public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public int getArrayLength(Object array) {
        return ((byte[]) array).length;
    }

    @Override
    public Object newArray(int i) {
        return new byte[i];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
