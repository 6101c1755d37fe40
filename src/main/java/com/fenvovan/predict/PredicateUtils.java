/*
 * Each method returns a new lambda that calls the given predicates only when it is tested. and and
 * or short-circuit, so the second predicate is not tested once the first decides the result.
 */
package com.fenvovan.predict;

import androidx.core.util.Predicate;

/**
 * Combines predicates the way androidx.core.util.Predicate's own and, or and negate do.
 */
public final class PredicateUtils {
    public static Predicate and(Predicate first, Predicate other) {
        // Only other is checked up front; a null first fails only when the result is tested.
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) && other.test(value);
    }

    public static Predicate or(Predicate first, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) || other.test(value);
    }

    public static Predicate negate(Predicate predicate) {
        return value -> !predicate.test(value);
    }

    /** Passes every value. */
    public static boolean testValue(Object value) {
        return true;
    }
}
