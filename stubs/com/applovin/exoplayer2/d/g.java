// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.d.g (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.d;

public interface g {
    final class a {
        public static void UYepV(a dispatcher, g listener, Exception error) { throw new UnsupportedOperationException("AppLovin stand-in"); }

        public static void d1Cw(a dispatcher, g listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

        public static void Vdo6b(a dispatcher, g listener) { throw new UnsupportedOperationException("AppLovin stand-in"); }

        public void b() { throw new UnsupportedOperationException("AppLovin stand-in"); }

        public void c() { throw new UnsupportedOperationException("AppLovin stand-in"); }
    }
}
