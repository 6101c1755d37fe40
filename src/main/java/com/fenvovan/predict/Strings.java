/*
 * Appends to the caller's builder in place: a builder holding "Page " with 3 and "/10" yields
 * "Page 3/10".
 */
package com.fenvovan.predict;

/**
 * String building of the library code copied into the tree.
 */
public final class Strings {
    /** The builder's text followed by value and suffix. */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
