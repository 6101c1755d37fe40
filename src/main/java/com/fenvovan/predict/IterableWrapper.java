/*
 * Exposes an ItemIterable as a Java Iterable by returning its own iterator, so it can be used in
 * for-each loops.
 */
package com.fenvovan.predict;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>, IterableMarker {
    public final ItemIterable source;

    public IterableWrapper(ItemIterable source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
