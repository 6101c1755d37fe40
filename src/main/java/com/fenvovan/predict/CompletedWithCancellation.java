/*
 * Holds a result together with a handler to run on cancellation. Equality and hashing cover both
 * fields, and toString prints both.
 */
package com.fenvovan.predict;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final UnaryFunction<Throwable, UnitValue> onCancellation;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompletedWithCancellation(result=");
        sb.append(this.result).append(", onCancellation=").append(this.onCancellation).append(')');
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public CompletedWithCancellation(Object result, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        this.result = result;
        // The unchecked cast narrows the handler's declared input to Throwable. This holds because
        // a handler accepting any supertype of Throwable also accepts a Throwable.
        this.onCancellation = (UnaryFunction<Throwable, UnitValue>) onCancellation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) other;
        if (!Intrinsics.areEqual(this.result, completedWithCancellation.result) || !Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        // A null result hashes as 0, but onCancellation is dereferenced directly, so hashCode
        // expects a non-null handler. equals compares both fields with null-safe areEqual.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }
}
