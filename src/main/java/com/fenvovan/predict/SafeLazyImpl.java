/*
 * Computes a value from a no-argument function on the first request and caches it, using
 * FlagHolder.DEFAULT as the marker for "not yet computed".
 */
package com.fenvovan.predict;

import java.io.Serializable;

public final class SafeLazyImpl<T> implements ValueProvider<T>, Serializable {
    public Object _value;
    public NoArgFunction<? extends T> initializer;

    public SafeLazyImpl(NoArgFunction<? extends T> callable) {
        Preconditions.checkNotNullParameter(callable, "initializer");
        this.initializer = callable;
        this._value = FlagHolder.DEFAULT;
    }

    /**
     * Serializes the computed value inside a ValueHolder2, so writing this object forces
     * initialization.
     */
    private final Object writeReplace() {
        return new ValueHolder2<>(getValue());
    }

    @Override
    public final T getValue() {
        if (this._value == FlagHolder.DEFAULT) {
            NoArgFunction<? extends T> callable = this.initializer;
            Preconditions.checkNotNull(callable);
            this._value = callable.invoke();
            // Releases the initializer once its result is stored. Later calls return the cached
            // value without calling it again.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public final String toString() {
        // Checks the marker directly, so printing never triggers the initializer.
        return (this._value != FlagHolder.DEFAULT ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
