/*
 * Returns the shared immutable empty map from Collections for any input.
 */
package com.fenvovan.predict;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    public static Map createEmptyMap(com.applovin.exoplayer2.k.i input) {
        return Collections.emptyMap();
    }
}
