/*
 * Coroutine context key pairing a safe-cast function with a base key.
 */
package com.fenvovan.predict;

public abstract class SafeCastKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final UnaryFunction<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public SafeCastKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Preconditions.checkNotNull(baseKey, "baseKey");
        Preconditions.checkNotNull(safeCast, "safeCast");
        this.safeCast = (UnaryFunction<CoroutineContext.Element, E>) safeCast;
        // A SafeCastKey passed as base is replaced by its own base, so nested keys always point at
        // the root key, not an intermediate one.
        this.baseKey = baseKey instanceof SafeCastKey ? ((SafeCastKey<?, ?>) baseKey).baseKey : baseKey;
    }
}
