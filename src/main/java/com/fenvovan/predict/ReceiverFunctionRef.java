/*
 * Wraps a bound receiver as a no-argument function whose invoke result is
 * Preconditions.evaluate(receiver).
 */
package com.fenvovan.predict;

import java.util.Objects;

public class ReceiverFunctionRef extends BoundCallableReference implements NoArgFunction{
    @Override
    public final Object invoke() {
        return Preconditions.evaluate(receiver);
    }

    public ReceiverFunctionRef(Object receiver) {
        super(receiver);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Throws NullPointerException when the factory is unset; otherwise the object serves as
        // its own reflected form.
        Objects.requireNonNull(LambdaRenderer.factory);
        return this;
    }
}
