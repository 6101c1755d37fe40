/*
 * Holds a lazily computed value that is published once. The field Xk starts as the
 * FlagHolder.DEFAULT sentinel. The first getValue runs the initializer and installs its result
 * with compare-and-set, and later reads return the stored value.
 */
package com.fenvovan.predict;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements ValueProvider<T>, Serializable {
    // Updates the field "Xk" by name
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class,
            Object.class, "Xk");
    /**
     * Cleared after the value is published, so the initializer and anything it captured can be
     * released.
     */
    public volatile NoArgFunction<? extends T> initializer;
    public volatile Object Xk;
    @Override
    public final String toString() {
        // Checks the sentinel directly, so printing an uninitialised instance does not run the
        // initializer.
        return Xk != FlagHolder.DEFAULT ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
    public SafeLazy(NoArgFunction<? extends T> initializer) {
        Preconditions.checkNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.Xk = FlagHolder.DEFAULT;
    }
    /**
     * Serialises a ValueHolder2 holding the computed value instead of this object, which forces
     * initialisation first.
     */
    private final Object writeReplace() {
        return new ValueHolder2<>(getValue());
    }
    @Override
    public final T getValue() {
        T t = (T) this.Xk;
        FlagHolder symbol = FlagHolder.DEFAULT;
        if (t != symbol) {
            return t;
        }
        NoArgFunction<? extends T> noArgFunction = this.initializer;
        if (noArgFunction != null) {
            T invoke = noArgFunction.invoke();
            // Several threads may run the initializer at the same time, but only the first
            // compare-and-set wins. A thread whose swap fails leaves the loop once the field is no
            // longer the sentinel and returns the stored winner.
            while (true) {
                if (VALUE_UPDATER.compareAndSet(this, symbol, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
                if (VALUE_UPDATER.get(this) != symbol) {
                    break;
                }
            }
        }
        return (T) this.Xk;
    }
}
