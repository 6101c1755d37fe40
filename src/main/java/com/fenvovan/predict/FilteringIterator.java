/*
 * Pulls elements from the source iterator on demand and yields only those the predicate matches.
 * hasNext and next share one cached lookahead, so calling hasNext repeatedly never skips elements.
 */
package com.fenvovan.predict;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, IterableMarker {
    public final Iterator sourceIterator;
    public final FilteringIterable iterable;
    public Object nextItem;
    /**
     * -1 means no lookahead yet, 0 means the source is exhausted, 1 means nextItem holds a pending
     * match.
     */
    public int state;

    public FilteringIterator(FilteringIterable iterable) {
        this.iterable = iterable;
        this.sourceIterator = iterable.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        int result;
        while (true) {
            if (!this.sourceIterator.hasNext()) {
                result = 0;
                break;
            }
            Object obj = this.sourceIterator.next();
            // Keeps an element when the predicate result equals matchValue; with matchValue false,
            // an element for which the predicate returns false is kept.
            if (((Boolean) this.iterable.predicate.invoke(obj)).booleanValue() == this.iterable.matchValue) {
                nextItem = obj;
                result = 1;
                break;
            }
        }
        state = result;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        Object nextItem2;
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        nextItem2 = this.nextItem;
        // Clears the cached element and resets state to -1 so the following call searches the
        // source again.
        nextItem = null;
        state = -1;
        return nextItem2;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
