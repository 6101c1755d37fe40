/*
 * Lazily filters a source sequence: each iterator() call creates a fresh FilteringIterator that
 * walks the source and tests elements with the predicate.
 */
package com.fenvovan.predict;

import java.util.Iterator;

public final class FilteringIterable<T> implements ItemIterable<T> {
    public final ItemIterable<T> source;
    /**
     * Always false after construction, so iteration keeps the elements the predicate rejects.
     */
    public final boolean matchValue;
    public final UnaryFunction<T, Boolean> predicate;

    public FilteringIterable(ItemIterable sequence, UnaryFunction predicate) {
        this.source = sequence;
        this.matchValue = false;
        this.predicate = predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
