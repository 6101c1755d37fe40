/*
 * Answers every support query with true and every track lookup with null, whatever item is passed.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.p;

public final class MediaUtils2 {

    public static boolean isSupported(p mediaItem) {
        return true;
    }

    @Nullable
    public static com.applovin.exoplayer2.ba getTrack(p mediaItem) {
        return null;
    }
}
