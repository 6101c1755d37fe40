/*
 * Closed integer range with step 1, built on IntProgression. A start greater than the end makes
 * the range empty, as the shared EMPTY value 1..0 shows. Equality and hashing test emptiness
 * first, so all empty ranges count as equal.
 */
package com.fenvovan.predict;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
    public static final Companion Companion = new Companion();
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public static final class Companion {
    }

    @Override
    public final Integer getEndInclusive() {
        return this.last;
    }

    @Override
    public final Integer getStart() {
        return this.first;
    }

    public final boolean contains(int value) {
        // Both ends are inclusive, so 2..4 contains 2, 3 and 4.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 5..1 equals 1..0.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        int i = this.first;
        IntRange intRange = (IntRange) other;
        if (i == intRange.first && this.last == intRange.last) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // For 2..4 this gives 2*31+4 = 66.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
