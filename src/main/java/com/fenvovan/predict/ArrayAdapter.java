/*
 * Lets one pool hold several kinds of primitive array by asking the adapter for length, allocation
 * and element size, without depending on the array type itself.
 */
package com.fenvovan.predict;

/**
 * Describes one kind of primitive array kept in an array pool: its log tag, how long an array is,
 * how to make one, and the bytes one element takes.
 */
public interface ArrayAdapter<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
