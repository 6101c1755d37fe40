package com.fenvovan.predict;

/**
 * Glide's CenterCrop bitmap transformation under the name the image loading code imports.
 */
public final class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
