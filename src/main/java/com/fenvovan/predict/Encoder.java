package com.fenvovan.predict;

/**
 * Marks a writer of data of type T; its implementations here declare no writing method.
 */
public interface Encoder<T> {
}
