/*
 * Bitmap pixel formats a decoder may prefer: 32-bit ARGB_8888 or 16-bit RGB_565.
 */
package com.fenvovan.predict;

public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
