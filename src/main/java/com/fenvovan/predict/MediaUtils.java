/*
 * Static helpers over a_2.a. Both getters return null for any input and handleEvent has no effect,
 * so callers must accept a null result.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.v;

public final class MediaUtils {
    @Nullable
    public static byte[] getMediaData(a_2.a aVar) {
        return null;
    }

    @Nullable
    public static v getMediaFormat(a_2.a aVar) {
        return null;
    }

    public static void handleEvent(a_2.a aVar, ac.a aVar2) {
    }
}
