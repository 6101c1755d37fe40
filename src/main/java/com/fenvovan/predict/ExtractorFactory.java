package com.fenvovan.predict;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactory {
    // Reading the field makes l initialize together with this class.
    static {
        l loaded = l.a_4;
    }

    /**
     * The result depends only on factory; uri and map do not affect it.
     */
    public static h_2[] buildExtractors(l factory, android.net.Uri uri, Map map0) {
        return factory.createExtractors();
    }

    public static h_2[] buildEmptyExtractors() {
        // Returns a new zero-length array on each call.
        return new h_2[0];
    }
}
