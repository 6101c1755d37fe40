/*
 * The constructor rounds the end back toward the start so that last is a value the steps actually
 * reach. The difference is taken in long, so wide ranges do not overflow int.
 */
package com.fenvovan.predict;

/**
 * The ints from first to last, step apart. last is the last value the steps reach, which may fall
 * short of the end the progression was made with.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            // For start 1, end 10 and step 4, (10 - 1) mod 4 is 1, so last is 9 and the values are
            // 1, 5, 9.
            this.last = start >= end ? end : end - (int) (((long) end - start) % step);
        } else {
            this.last = start <= end ? end : end + (int) (((long) start - end) % -(long) step);
        }
    }

    public boolean isEmpty() {
        // For start 5, end 1 and step 2, last is 1 and first is greater than last, so the
        // progression is empty.
        return step > 0 ? first > last : first < last;
    }
}
