/*
 * Describes a function by owner, name and signature on top of a bound receiver.
 */
package com.fenvovan.predict;

/**
 * A reference to a named function of a class, with the number of arguments it takes.
 */
public class FunctionReferenceBase extends BoundCallableReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The receiver goes to the superclass; the rest is kept here as given.
        super(receiver);
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Returns itself, so the reference serves as its own reflected callable.
        return this;
    }
}
