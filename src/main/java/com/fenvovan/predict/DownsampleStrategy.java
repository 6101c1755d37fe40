package com.fenvovan.predict;

/**
 * Glide's downsample strategies (CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER and the OPTION that
 * carries one) under the name the image loading code imports.
 */
public abstract class DownsampleStrategy extends com.bumptech.glide.load.resource.bitmap.DownsampleStrategy {
}
