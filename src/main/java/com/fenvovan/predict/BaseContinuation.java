/*
 * Abstract frame of a suspended call; subclasses supply create and invokeSuspend, and by default a
 * search up the chain passes through this frame.
 */
package com.fenvovan.predict;

/**
 * A suspended call that resumes by running invokeSuspend with the result it was waiting for.
 */
public abstract class BaseContinuation<T> {
    public abstract void create(Object value);

    public abstract void invokeSuspend(Object result);

    /** Whether a search up the call chain stops at this frame. */
    public boolean isBoundary() {
        return false;
    }
}
