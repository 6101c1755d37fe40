/*
 * Applies Glide decode options to a platform ImageDecoder once the image header is known. The
 * constructor reads format, downsample strategy, hardware permission and color space from Options;
 * onHeaderDecoded then sets allocator, memory policy, partial image handling, output size and
 * color space before pixels decode.
 */
package com.fenvovan.predict;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

@RequiresApi(api = 28)
public final class ImageDecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeFormat decodeFormat;
    public final boolean allowHardwareConfig;
    public final int requestedHeight;
    public final int requestedWidth;
    public final PreferredColorSpace colorSpace;
    public final DownsampleStrategy strategy;
    public final HardwareConfigState policy = HardwareConfigState.getInstance();

    public ImageDecodeHeaderListener(int requestedWidth, int requestedHeight, @NonNull Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = options.getOption(Downsampler.DECODE_FORMAT);
        this.strategy = options.getOption(DownsampleStrategy.OPTION);
        // A missing ALLOW_HARDWARE_CONFIG option counts as false.
        this.allowHardwareConfig = options.getOption(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.getOption(Downsampler.ALLOW_HARDWARE_CONFIG).booleanValue();
        this.colorSpace = options.getOption(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(@NonNull ImageDecoder imageDecoder, @NonNull ImageDecoder.ImageInfo imageInfo, @NonNull ImageDecoder.Source source) {
        // Hardware allocation (3) is used only when the policy allows it for this size; otherwise
        // software allocation (1) keeps the pixels in ordinary memory.
        if (this.policy.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardwareConfig, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        // An RGB_565 preference maps to the low RAM memory policy (0), which lets the decoder use
        // a smaller pixel format.
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            imageDecoder.setMemorySizePolicy(0);
        }
        imageDecoder.setOnPartialImageListener(new IgnorePartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE means no requested size on that axis, so the image's own dimension is
        // used instead.
        int targetDimen = this.requestedWidth == Integer.MIN_VALUE ? size.getWidth() : this.requestedWidth;
        int targetDimen2 = this.requestedHeight == Integer.MIN_VALUE ? size.getHeight() : this.requestedHeight;
        // The strategy turns source and target sizes into one scale factor for both axes; for
        // example, a 4000x3000 image with factor 0.25 is decoded at 1000x750, with each side
        // rounded to the nearest int.
        float scaleFactor = this.strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetDimen, targetDimen2);
        int targetWidth = Math.round(size.getWidth() * scaleFactor);
        int targetHeight = Math.round(scaleFactor * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(targetWidth, targetHeight);
        PreferredColorSpace targetColorSpace = this.colorSpace;
        // Without a preferred color space, the decoder's default is left in place. Display P3 is
        // chosen only when it is requested and the source reports a wide gamut space; every other
        // case, including a null source space, gets sRGB.
        if (targetColorSpace != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                imageDecoder.setTargetColorSpace(ColorSpace.get((targetColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= 26) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
