package com.fenvovan.predict;

/**
 * Glide's FitCenter bitmap transformation under the name the image loading code imports.
 */
public final class FitCenter extends com.bumptech.glide.load.resource.bitmap.FitCenter {
}
