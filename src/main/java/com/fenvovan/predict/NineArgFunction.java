/*
 * Kotlin function type with nine typed parameters and result R; it declares no methods of its own.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function<R> {
}
