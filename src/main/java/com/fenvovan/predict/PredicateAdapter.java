/*
 * Lets a java.util.function.Predicate stand in as an androidx Predicate, with and, or and negate
 * built by PredicateUtils.
 */
package com.fenvovan.predict;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate.
 */
public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object arg) {
        // A non-ClipData.Item argument throws ClassCastException; null passes the cast and goes to
        // the delegate.
        return delegate.test((ClipData.Item) arg);
    }
}
