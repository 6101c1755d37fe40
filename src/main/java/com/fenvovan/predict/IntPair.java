/*
 * A mutable pair of ints; either field can be reassigned after construction.
 */
package com.fenvovan.predict;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
