/*
 * Singleton factory; createDefault returns a new ThreadLocalRandomProvider on every call, with
 * nothing cached.
 */
package com.fenvovan.predict;

/**
 * Makes the random source that Choice falls back on: the calling thread's own generator.
 */
public final class ChoiceProvider {
    public static final ChoiceProvider INSTANCE = new ChoiceProvider();

    public Choice createDefault() {
        return new ThreadLocalRandomProvider();
    }
}
