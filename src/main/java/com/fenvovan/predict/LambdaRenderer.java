/*
 * Builds a lambda's description from its runtime class name and arity. INSTANCE is the default
 * renderer, and factory is a replaceable reference that starts out as INSTANCE.
 */
package com.fenvovan.predict;

/**
 * Gives the text a lambda shows as its toString.
 */
public final class LambdaRenderer {
    public static final LambdaRenderer INSTANCE = new LambdaRenderer();
    /** Set while references can be looked into; ReceiverFunctionRef requires it. */
    public static LambdaRenderer factory = INSTANCE;

    /** For example, a two-argument lambda of class Foo gives "Foo(arity 2)". */
    public String renderLambdaToString(AbstractLambda<?> lambda) {
        return lambda.getClass().getName() + "(arity " + lambda.getArity() + ")";
    }
}
