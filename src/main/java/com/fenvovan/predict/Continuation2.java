/*
 * Declares a continuation that exposes its coroutine context and resumes with a result object.
 */
package com.fenvovan.predict;

public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
