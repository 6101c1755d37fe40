/*
 * A continuation frame that has no caller frame and always reports itself as a boundary. Its
 * create and invokeSuspend methods never return normally; each ends by throwing.
 */
package com.fenvovan.predict;

public class ContinuationImpl<T> extends BaseContinuation<T> implements ContinuationFrame {
    @Override
    public final ContinuationFrame getCallerFrame() {
        return null;
    }

    @Override
    public final boolean isBoundary() {
        return true;
    }

    @Override
    public void create(Object value) {
        PredictUtils.throwNullReceiver();
        throw null;
    }

    @Override
    public void invokeSuspend(Object result) {
        PredictUtils.unwrapResult(result);
        throw null;
    }
}
