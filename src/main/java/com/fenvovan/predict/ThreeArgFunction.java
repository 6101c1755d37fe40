/*
 * Three type parameters, yet its only method takes no arguments and returns Object.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
    Object invokeUnchecked();
}
