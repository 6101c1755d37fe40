/*
 * Two static helpers forward their arguments unchanged to overloads of a on x, adding 0 as the
 * last argument.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.e.x;
import com.applovin.exoplayer2.k.g;
import com.applovin.exoplayer2.l.y;

import java.io.IOException;

public final class StreamUtils {
    public static int readData(x xVar, g gVar, int i, boolean z) throws IOException {
        return xVar.a(gVar, i, z, 0);
    }

    public static void writeData(x xVar, y yVar, int i) {
        xVar.a(yVar, i, 0);
    }
}
