/*
 * Gives a base class whose hooks do nothing, plus decode, which shrinks a bitmap while decoding
 * it. decode relies on decodeStream, which returns null here, so only a subclass that overrides it
 * gets a bitmap. With a target size it reads the image bounds first, then decodes again with a
 * sample size.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Base callback with no-op hooks; subclasses override the ones they use.
 */
public class DownsampledBitmapDecoder {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onConfigChanged(AdError3 error) {
    }

    public void onKeyValue(String key, String value) {
    }

    public void request(AdResult result) {
    }

    public void release() {
    }

    public void onError(String message) {
    }

    public void setText(String text) {
    }

    public void reset() {
    }

    public void addCallback(AdResult result) {
    }

    public void removeCallback(AdResult result) {
    }

    public Bitmap decodeStream(Object source, BitmapFactory.Options options) {
        return null;
    }

    // decodes bounds first when a target size is given and picks a power-of-two sample size
    public Bitmap decode(Object source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        boolean boundsOnly;
        if (width > 0 && height > 0) {
            boundsOnly = true;
        } else {
            boundsOnly = false;
        }

        options.inJustDecodeBounds = boundsOnly;
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap first = this.decodeStream(source, options);
        Bitmap result;
        if (!options.inJustDecodeBounds) {
            result = first;
        } else {
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int sampleSize = 1;
            // The sample size doubles while half the source still meets both targets. For 450x450
            // into 100x100 the halves are 225: 225/1 and 225/2 pass, 225/4 is 56 and stops, giving
            // 4.
            if (height > 0 && width > 0 && (outHeight > height || outWidth > width)) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;

                while (halfHeight / sampleSize >= height && halfWidth / sampleSize >= width) {
                    sampleSize *= 2;
                }
            }

            options.inSampleSize = sampleSize;
            // The second pass reads the same source again, this time decoding pixels.
            options.inJustDecodeBounds = false;
            result = this.decodeStream(source, options);
        }

        return result;
    }
}
