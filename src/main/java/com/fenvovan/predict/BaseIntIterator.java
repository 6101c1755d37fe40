/*
 * Subclasses supply nextInt and hasNext; next boxes the int, and remove always throws, which makes
 * the iterator read-only.
 */
package com.fenvovan.predict;

import java.util.Iterator;

/**
 * An iterator over ints that hands them out without boxing through nextInt.
 */
public abstract class BaseIntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
