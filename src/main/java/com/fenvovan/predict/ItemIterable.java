/*
 * Declares a single-method source of iterators over elements of type T.
 */
package com.fenvovan.predict;

import java.util.Iterator;

public interface ItemIterable<T> {
    Iterator<T> iterator();
}
