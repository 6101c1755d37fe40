package com.fenvovan.predict;

public interface Continuation2<P, R> extends Function<R> {


    /**
     * A single-argument call that takes a P and returns an R.
     */
    R invoke(P p);
}
