/*
 * Returns the result of calling c() on the given source, unchanged.
 */
package com.fenvovan.predict;

public final class MediaInfoHelper {

    public static com.applovin.exoplayer2.k.i getInfo(com.applovin.exoplayer2.k.t.b source) {
        return source.c();
    }
}
