/*
 * Abstract sink that subclasses fill in: emit one value, or every item an iterator yields.
 */
package com.fenvovan.predict;

import java.util.Iterator;

public abstract class Collector<T> {
    public abstract void emit(Object obj, Continuation2 continuation);

    public abstract Object emitAll(Iterator<? extends T> it, Continuation2<? super UnitValue> continuation);
}
