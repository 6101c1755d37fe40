/*
 * Both methods accept their arguments and do nothing with them.
 */
package com.fenvovan.predict;

public final class AudioStateHelper {
   public static void setAudioEnabled(com.applovin.exoplayer2.q.a source, boolean enabled) {
   }

   public static void setAudioMuted(com.applovin.exoplayer2.q.a source, boolean muted) {
   }
}
