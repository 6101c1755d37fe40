/*
 * Three interchangeable factories, each returning a new StringBuilder seeded with text; a null
 * text throws NullPointerException from the StringBuilder constructor.
 */
package com.fenvovan.predict;

/**
 * A StringBuilder that already holds the given text.
 */
public final class StringBuilders {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
