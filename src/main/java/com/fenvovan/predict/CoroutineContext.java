/*
 * Declares a key-indexed set of elements in the shape of Kotlin's coroutine context, where each
 * Element is itself a context that holds only itself. ElementUtilsKt supplies default
 * single-element behaviour: lookup and removal match on the element's own key, and addition folds
 * the other context through PlusOperation.
 */
package com.fenvovan.predict;

public interface CoroutineContext {
    <R> R fold(R r, BinaryCallback<? super R, ? super Element, ? extends R> binaryCallback);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    public interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        public static final class ElementUtilsKt {
            public static <E extends Element> E get2(Element thisObj, Key<E> key) {
                Preconditions.checkNotNull(key, "key");
                // Keys are compared with areEqual, so a lookup with any other key returns null
                // rather than throwing.
                return !Preconditions.areEqual(thisObj.getKey(), key) ? null : (E) thisObj;
            }

            public static CoroutineContext plus2(Element thisObj, CoroutineContext context) {
                Preconditions.checkNotNull(context, "context");
                // Adding the empty context returns this element unchanged; otherwise the other
                // context is folded, with this element as the starting value.
                return context != EmptyContext.INSTANCE ? (CoroutineContext) context.fold((Element) thisObj, PlusOperation.INSTANCE) : (CoroutineContext) thisObj;
            }

            public static CoroutineContext minusKey2(Element thisObj, Key<?> key) {
                Preconditions.checkNotNull(key, "key");
                return Preconditions.areEqual(thisObj.getKey(), key) ? EmptyContext.INSTANCE : (CoroutineContext) thisObj;
            }
        }
    }

    public interface Key<E extends Element> {
    }
}
