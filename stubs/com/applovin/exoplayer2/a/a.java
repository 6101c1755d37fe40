// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.a.a, the analytics event forwarders (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

public final class a {
    /**
     * This method and every other one in the class throw UnsupportedOperationException, where the
     * library's forwarders hand the event on to the listener.
     */
    public static void AH0(b.a event, int value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Lzp(b.a event, int value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void TsF(b.a event, int value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void oM(b.a event, int value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Gro3e(b.a event, int value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Rn(b.a event, boolean value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Vdo6b(b.a event, boolean value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void fp(a collector, an player, b listener, com.applovin.exoplayer2.l.m flags) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void wfo(b.a event, ac metadata, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void jv(b.a event, Exception error, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void RBPU2B(b.a event, o videoSize, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void WP(b.a event, m mediaInfo, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void ci(b.a event, long value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void uj2jH(b.a event, String value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void UYepV(b.a event, String value, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void GS9l0I(b.a event, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void TJcD(b.a event, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void KwGc(b.a event, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void j8E(b.a event, e counters, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void aA1GN(b.a event, e counters, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void ysK(b.a event, v format, h reuseInfo, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Tq4VJ(b.a event, v format, h reuseInfo, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void U6eka(b.a event, ad trackGroups, com.applovin.exoplayer2.j.h selections, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void JjY(b.a event, ak parameters, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void S(b.a event, Exception error, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void FZSYEJ(b.a event, a_2 metadata, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void d1Cw(b.a event, am error, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void lr1B(b.a event, an.a commands, b listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }
}
