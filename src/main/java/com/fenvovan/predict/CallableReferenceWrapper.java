/*
 * Adapts the FunctionReferenceBase constructor for unbound references, which pass NO_RECEIVER, and
 * for bound references, which supply a receiver object.
 */
package com.fenvovan.predict;

public class CallableReferenceWrapper extends FunctionReferenceBase {
    public CallableReferenceWrapper(int i, Marker4 marker4, String str, String str2) {
        // The target class comes from marker4 cast to ClassProvider; the last argument is 0 for a
        // ClassSource and 1 otherwise.
        super(i, BoundCallableReference.NO_RECEIVER, ((ClassProvider) marker4).getTargetClass(), str, str2, !(marker4 instanceof ClassSource) ? 1 : 0);
    }

    public CallableReferenceWrapper(int i, Class cls, String str, String str2, int i2) {
        super(i, BoundCallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public CallableReferenceWrapper(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
