/*
 * Draws one frame by calling each named element's drawer held in TextLayoutCache, skipping any
 * element marked hidden.
 */
package com.fenvovan.predict;

import android.graphics.Canvas;
import android.widget.ImageView;

import java.util.Map;

/**
 * Draws one frame of an animation: runs the drawers that TextLayoutCache holds for its named
 * elements, leaving out the ones flagged hidden.
 */
public final class VideoRenderer {
    public final VideoItem videoItem;
    public final TextLayoutCache options;

    public VideoRenderer(VideoItem videoItem, TextLayoutCache options) {
        this.videoItem = videoItem;
        this.options = options;
    }

    public void render(Canvas canvas, int frame, ImageView.ScaleType scaleType) {
        // Frames run from 0 to frames - 1, so with 48 frames a call for frame 48 draws nothing; it
        // also draws nothing when there are no options.
        if (options == null || frame < 0 || frame >= videoItem.frames) {
            return;
        }
        for (Map.Entry<String, BinaryCallback<Canvas, Integer, Boolean>> entry : options.drawers.entrySet()) {
            // Only an explicit TRUE flag hides an element, so one with no flag or a false flag is
            // drawn.
            if (!Boolean.TRUE.equals(options.flags.get(entry.getKey()))) {
                // The Boolean returned by the drawer is ignored.
                entry.getValue().invoke(canvas, frame);
            }
        }
    }
}
