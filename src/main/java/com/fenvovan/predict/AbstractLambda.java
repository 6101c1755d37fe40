package com.fenvovan.predict;

import java.io.Serializable;

/**
 * Base class for lambdas that carry their arity and render themselves as text.
 */
public abstract class AbstractLambda<R>
        implements FunctionWithArity<R>, Serializable {
    @Override
    public String toString() {
        // Text comes from the shared renderer, and the check fails if it yields null.
        String s = LambdaRenderer.INSTANCE.renderLambdaToString(this);
        Preconditions.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        return s;
    }

    /**
     * Set once at construction.
     */
    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    public AbstractLambda(int arity) {
        this.arity = arity;
    }
}
