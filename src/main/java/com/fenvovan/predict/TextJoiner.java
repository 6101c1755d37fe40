/*
 * join("N", ": ", "12") returns a builder holding "N: 12", ready for more appends.
 */
package com.fenvovan.predict;

/**
 * Joins three parts into a builder that the caller goes on appending to.
 */
public final class TextJoiner {
    public static StringBuilder join(String first, String separator, String second) {
        return new StringBuilder(first).append(separator).append(second);
    }
}
