/*
 * Base for references that keep the receiver they were taken on; subclasses compute the reflected
 * callable.
 */
package com.fenvovan.predict;

/**
 * A reference to a callable, bound to the receiver it was taken on.
 */
public abstract class BoundCallableReference implements ReflectedCallable {
    /** The receiver of a reference that was taken on no object. */
    public static final Object NO_RECEIVER = new Object();

    /**
     * Equals NO_RECEIVER for a reference taken on no object; compare it by identity.
     */
    public final Object receiver;

    public BoundCallableReference(Object receiver) {
        this.receiver = receiver;
    }

    public abstract ReflectedCallable computeReflected();
}
