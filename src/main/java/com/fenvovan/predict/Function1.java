package com.fenvovan.predict;

import kotlin.Function;

public interface Function1<P, R> extends Function<R> {


    /**
     * A single-argument call that takes a P and returns an R.
     */
    R invoke(P p);
}
