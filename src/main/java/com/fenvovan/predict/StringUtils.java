/*
 * Null-tolerant equality helper; a.equals(b) is called only when a is non-null and not b itself.
 */
package com.fenvovan.predict;

import java.util.Objects;

public final class StringUtils {
    /**
     * True when both are null or a equals b.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
