/*
 * Three static helpers that take a player and return without acting on it.
 */
package com.fenvovan.predict;

public final class ExoPlayerHelper {

  public static void setPlayWhenReady(com.applovin.exoplayer2.j.d player, boolean value) {
  }

  public static void release(com.applovin.exoplayer2.j.d player) {
  }

  public static void prepare(com.applovin.exoplayer2.j.d player) {
  }
}
