/*
 * Every null check throws NullPointerException with a message and passes it through
 * sanitizeStackTrace, so the reported trace starts at the caller rather than inside this class.
 * Several alias methods just forward to one check or helper each, so both names stay callable. The
 * string helpers use Java's + operator, so a null argument prints as "null".
 */
package com.fenvovan.predict;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks and small string helpers that the library code copied into the tree calls in
 * place of Kotlin's own intrinsics.
 */
public final class Preconditions {

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and one null is not; otherwise the result is a.equals(b).
        return Objects.equals(a, b);
    }

    /** Throws NullPointerException when obj is null. */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            // Passing this class's name strips this method's own frame from the trace.
            throw sanitizeStackTrace(new NullPointerException(), Preconditions.class.getName());
        }
    }

    /** Throws NullPointerException with the message when obj is null. */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw sanitizeStackTrace(new NullPointerException(message), Preconditions.class.getName());
        }
    }

    /** A segment read while walking a buffer must be there. */
    public static void checkSegment(Object segment) {
        checkNotNull(segment);
    }

    /** Throws NullPointerException naming the calling method and the parameter when obj is null. */
    public static void checkNotNullParameter(Object obj, String paramName) {
        if (obj == null) {
            // Looked up before throwing; its class and method name the failing method in the
            // message, for example "method com.x.Foo.bar, parameter name".
            StackTraceElement caller = callerFrame();
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName), Preconditions.class.getName());
        }
    }

    public static void checkParameterNotNull(Object obj, String paramName) {
        // The extra Preconditions frame this alias adds is skipped by callerFrame's second loop.
        checkNotNullParameter(obj, paramName);
    }

    /** Throws NullPointerException naming the expression when the value it gave is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // Example: expression "getFoo()" gives the message "getFoo() must not be null".
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Preconditions.class.getName());
        }
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** Always throws: a late-initialised property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // The compiler does not know this always throws, so a caller still needs its own return or
        // throw after the call.
        throw sanitizeStackTrace(new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"),
                Preconditions.class.getName());
    }

    public static String concatMessage(String text, long value) {
        // Example: ("size=", 5) gives "size=5".
        return text + value;
    }

    public static String joinPath(String first, String second) {
        return first + second;
    }

    public static String stringPlus(String text, Object value) {
        return text + value;
    }

    /** The simple class name of obj. */
    public static String evaluate(Object obj) {
        // Calls getClass on obj, so a null obj throws NullPointerException.
        return obj.getClass().getSimpleName();
    }

    public static String getClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /** The identity hash code of obj, in hexadecimal. */
    public static String identityHashCode(Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the result; an
        // identity hash of 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static String identityHex(Object obj) {
        return identityHashCode(obj);
    }

    /**
     * Removes the frames up to and including the last frame of className from the top of the
     * throwable's stack, so that the trace starts at the code that made the failing call.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // Staying at -1 means no frame matched, and the loop below then keeps the whole trace.
        int last = -1;
        // Keeps the last match, not the first, so nested calls within this class, such as
        // checkNotNullExpression into checkNotNullExpressionValue, are all dropped. The trace is
        // captured when the exception is built, so sanitizeStackTrace itself never appears in it.
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        List<StackTraceElement> kept = new ArrayList<>();
        for (int i = last + 1; i < trace.length; i++) {
            kept.add(trace[i]);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    /** The first frame on the current stack below Preconditions' own frames. */
    private static StackTraceElement callerFrame() {
        // Thread.getStackTrace usually begins with frames of the stack walk itself. The first loop
        // skips down to the first Preconditions frame, and the second skips past all of them.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String name = Preconditions.class.getName();
        int i = 0;
        while (i < trace.length && !trace[i].getClassName().equals(name)) {
            i++;
        }
        while (i < trace.length && trace[i].getClassName().equals(name)) {
            i++;
        }
        // When nothing lies below the Preconditions frames, the last frame is returned instead of
        // indexing past the end.
        return i < trace.length ? trace[i] : trace[trace.length - 1];
    }
}
