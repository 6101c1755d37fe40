/*
 * Generic supplier interface whose single method returns a value of type T.
 */
package com.fenvovan.predict;

public interface ValueProvider3<T> {
    T get();
}
