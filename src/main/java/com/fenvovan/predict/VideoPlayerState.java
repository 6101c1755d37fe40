/*
 * Holds a video item together with a new TransformState and an AdError2 sized from the item's
 * entry count.
 */
package com.fenvovan.predict;

public class VideoPlayerState {
    public final VideoItem video;
    public final TransformState frameQueue;
    public final AdError2 frameBuffer;

    public VideoPlayerState(VideoItem videoItem) {
        Preconditions.checkNotNullParameter(videoItem, "videoItem");
        this.video = videoItem;
        this.frameQueue = new TransformState();
        // Math.max keeps the size at least 1, so an item with no entries passes 1 rather than 0.
        this.frameBuffer = new AdError2(Math.max(1, videoItem.entries.size()));
    }

    public final class Track {
        public String title = null;
        public String url = null;
        public Metadata metadata = null;
    }
}
