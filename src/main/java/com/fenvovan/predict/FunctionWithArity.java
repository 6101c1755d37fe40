package com.fenvovan.predict;

/**
 * A Function that also reports its arity.
 */
public interface FunctionWithArity<R> extends Function<R> {
    int getArity();
}
