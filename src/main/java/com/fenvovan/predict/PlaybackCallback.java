package com.fenvovan.predict;

/**
 * Playback events of an SVGA animation view.
 */
public interface PlaybackCallback {
    // One pass of the set loops has ended.
    default void onFinished() {
    }
}
