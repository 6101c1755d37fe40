/*
 * Function of no arguments returning R, as CallbackAction implements.
 */
package com.fenvovan.predict;

import kotlin.Function;

public interface NoArgFunction<R> extends Function<R> {
    R invoke();
}
