// Stand-in for SVGAPlayer's proto.AudioEntity (a renderer's file format message): the frame and
// time fields the tree reads, each null when absent.
package com.opensource.svgaplayer.proto;

/**
 * SVGAPlayer's message also has an audioKey field, which this stub leaves out.
 */
public final class AudioEntity {
    public final Integer startFrame;
    public final Integer endFrame;
    public final Integer startTime;
    public final Integer totalTime;

    public AudioEntity(Integer startFrame, Integer endFrame, Integer startTime, Integer totalTime) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startTime = startTime;
        this.totalTime = totalTime;
    }
}
