/*
 * Single-method interface that supplies a value of type T on request.
 */
package com.fenvovan.predict;

public interface ValueProvider<T> {
    T getValue();
}
