/*
 * size() is final and forwards to getSize, so a subclass reports its length only through getSize.
 * add, set and remove keep AbstractList's defaults, which throw UnsupportedOperationException.
 */
package com.fenvovan.predict;

import java.util.AbstractList;

/**
 * A list whose contents can't be changed through it; subclasses give its size and elements.
 */
public abstract class AbstractReadOnlyList extends AbstractList<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
