/*
 * A Kotlin-compatible function type that takes one argument and returns one result.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface UnaryFunction<P, R> extends Function<R> {


    /**
     * A single-argument call that takes a P and returns an R.
     */
    R invoke(P p);
}
