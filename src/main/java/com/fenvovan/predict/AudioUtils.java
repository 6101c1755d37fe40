/*
 * setPosition has an empty body, so calling it changes nothing.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.k.v;

public final class AudioUtils {
    public static void setPosition(v player, long v) {
    }
}
