/*
 * Yields ints from start toward end in fixed steps, in the direction given by the step's sign, and
 * stops after returning a value equal to end.
 */
package com.fenvovan.predict;

import java.util.NoSuchElementException;

public final class IntStepIterator extends BaseIntIterator {

    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;
    
    public IntStepIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // The range is empty when start already lies past end for the step's direction, e.g. start
        // 5, end 1, step 2.
        boolean hasMore = step > 0 ? start <= end : start >= end;
        this.hasMore = hasMore;
        int next;
        if (!hasMore) {
            next = end;
        } else {
            next = start;
        }
      this.next = next;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        int i = this.end;
        // End is detected only by equality, so it must be reachable from start in whole steps;
        // e.g. 0 to 6 by 2 yields 0, 2, 4, 6.
        if (value == i) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                // This is reached when end has already been returned, or on an empty range where
                // next was set to end.
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }

        return value;
    }

}
