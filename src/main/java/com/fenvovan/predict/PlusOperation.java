/*
 * Builds coroutine contexts as a left-leaning chain of Combined nodes, each adding one element to
 * the context on its left. invoke is the fold step that plus uses. It first removes any element
 * with the same key, then appends the new element, and collapses to the bare element when nothing
 * else is left. get searches from the newest element leftward, and minusKey rebuilds only the part
 * of the chain that changes.
 */
package com.fenvovan.predict;

/**
 * Adds one element to a context, replacing an element of the same key.
 */
public final class PlusOperation implements BinaryCallback<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final PlusOperation INSTANCE = new PlusOperation();

    @Override
    public CoroutineContext invoke(CoroutineContext context, CoroutineContext.Element element) {
        CoroutineContext rest = context.minusKey(element.getKey());
        // Example: for Combined(A, B), adding A2 with A's key first reduces the context to B, then
        // gives Combined(B, A2).
        return rest == EmptyContext.INSTANCE ? element : new Combined(rest, element);
    }

    /** A context of the elements in left and one more element. */
    public static final class Combined implements CoroutineContext {
        public final CoroutineContext left;
        public final Element element;

        public Combined(CoroutineContext left, Element element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public <R> R fold(R r, BinaryCallback<? super R, ? super Element, ? extends R> binaryCallback) {
            // Folds the left part first, so elements are visited oldest first.
            return binaryCallback.invoke(left.fold(r, binaryCallback), element);
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            E found = element.get(key);
            // Keys are unique in a chain built by plus, so at most one element matches.
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            if (element.get((Key) key) != null) {
                // Because keys are unique, removing this element leaves exactly left.
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext coroutineContext) {
            // Adds the other context's elements one by one through invoke, so they replace any
            // elements here that have the same key.
            return coroutineContext == EmptyContext.INSTANCE ? this : coroutineContext.fold((CoroutineContext) this, INSTANCE);
        }
    }
}
