/*
 * Marks a Kotlin function type that reports how many parameters it takes.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface FunctionWithArity<R> extends Function<R> {
    int getArity();
}
