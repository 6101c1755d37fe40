/*
 * Stands for a coroutine context with nothing in it, shared through INSTANCE.
 */
package com.fenvovan.predict;

/**
 * The context that holds no elements.
 */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <R> R fold(R r, BinaryCallback<? super R, ? super Element, ? extends R> binaryCallback) {
        // Folding over no elements leaves the initial value as it is.
        return r;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        // Adding anything to the empty context yields that context itself, so empty is the
        // identity of plus.
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
