/*
 * Holds the two numbers read from an animation's movie.spec: the frame rate and the frame count.
 */
package com.fenvovan.predict;

/**
 * A parsed SVGA animation: its frame rate and frame count.
 */
public final class VideoItem {
    public final int fps;
    public final int frames;

    public VideoItem(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
