/*
 * Generic supplier whose single method returns a value of type T.
 */
package com.fenvovan.predict;

public interface ValueProvider2<T> {

    T get();
}
