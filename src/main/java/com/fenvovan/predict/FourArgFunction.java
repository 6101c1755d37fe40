package com.fenvovan.predict;

import kotlin.Function;

/**
 * One method interface containing 4 arguments
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Function<R> {
    /**
     * Four-argument form of Function; R is the result type.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
