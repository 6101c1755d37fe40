/*
 * A two-argument function type, typed as a Kotlin Function returning R.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface BinaryCallback<P1, P2, R> extends Function<R> {

    R invoke(P1 first, P2 second);
}
