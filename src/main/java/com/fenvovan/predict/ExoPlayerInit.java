package com.fenvovan.predict;

import com.applovin.exoplayer2.d.h;

public final class ExoPlayerInit {
    // Reading the field makes h.a initialize together with this class.
    static {
        h.a loaded = h.a.b_3;
    }

    /**
     * Empty on purpose: calling it triggers the static block above.
     */
    public static void init() {}
}
