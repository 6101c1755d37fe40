/*
 * Decodes a bitmap from a ParcelFileDescriptor through BitmapDownsampler. canDecode first screens
 * the descriptor by device maker and size, then requires Glide's ParcelFileDescriptorRewinder to
 * be supported. decode wraps the descriptor in a reader that shares the downsampler's parsers and
 * array pool, then hands that reader to the downsampler.
 */
package com.fenvovan.predict;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.util.Objects;

/**
 * Decodes bitmaps from {@link ParcelFileDescriptor} using {@link BitmapDownsampler}.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorDecoder implements ResourceDecoder {
    public final BitmapDownsampler downsampler;

    public FileDescriptorDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String manufacturer = Build.MANUFACTURER;
        boolean isHuawei = "HUAWEI".equalsIgnoreCase(manufacturer);
        boolean canDecode = false;
        // On Huawei and Honor devices, descriptors larger than 512 MB are not decoded.
        if (!isHuawei && !"HONOR".equalsIgnoreCase(manufacturer) || parcelFileDescriptor.getStatSize() <= 536870912L) {
            Objects.requireNonNull(this.downsampler);
            if (ParcelFileDescriptorRewinder.isSupported()) {
                canDecode = true;
            }
        }
        return canDecode;
    }

    @Override
    @Nullable
    public final RecyclableResource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        // An argument that is not a ParcelFileDescriptor throws ClassCastException here, as it
        // does in canDecode.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        BitmapDownsampler downsampler = this.downsampler;
        ImageReaders.ParcelFileDescriptorImageReader parcelFileDescriptorVideoReader =
                new ImageReaders.ParcelFileDescriptorImageReader(parcelFileDescriptor, downsampler.parsers, downsampler.arrayPool);
        // i, i2 and the options pass through unchanged, and EMPTY_CALLBACKS is used in place of
        // any caller callbacks.
        return downsampler.decode(parcelFileDescriptorVideoReader, i, i2,
                options, BitmapDownsampler.EMPTY_CALLBACKS);
    }
}
