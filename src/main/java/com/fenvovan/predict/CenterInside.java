package com.fenvovan.predict;

/**
 * Glide's CenterInside bitmap transformation under the name the image loading code imports.
 */
public final class CenterInside extends com.bumptech.glide.load.resource.bitmap.CenterInside {
}
