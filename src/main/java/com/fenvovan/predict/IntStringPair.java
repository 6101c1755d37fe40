/*
 * Mutable pair of an int and a String; both fields can change after construction.
 */
package com.fenvovan.predict;

public final class IntStringPair {

    public int first;
    public String second;

    public IntStringPair(int positon, String name) {
        this.first = positon;
        this.second = name;
    }
}
