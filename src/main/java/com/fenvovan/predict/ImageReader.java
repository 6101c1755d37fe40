/*
 * Gives Glide's bitmap decoding one way to read orientation, image type and pixels from three
 * sources: a file descriptor, an input stream or a byte buffer. Each read first rewinds its
 * source, so the header calls and decode can be made in any order on the same reader. Header
 * parsing goes through the parser list with an ArrayPool for scratch buffers. stopGrowingBuffers
 * only has an effect on the stream reader.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public interface ImageReader {
    @Nullable
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void stopGrowingBuffers();

    @RequiresApi(21)
    final class ParcelFileDescriptorImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool pool) {
            // The pool and parser list are checked for null up front, so a bad argument fails here
            // rather than on the first read.
            Objects.requireNonNull(pool, "Argument must not be null");
            this.arrayPool = pool;
            Objects.requireNonNull(list, "Argument must not be null");
            this.parsers = list;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        @Nullable
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            // rewindAndGet resets the descriptor's offset to the start before BitmapFactory reads
            // it.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public final int getImageOrientation() throws IOException {
            // The rewinder itself is passed rather than a stream, letting the utility rewind it
            // for each parser it tries.
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder, this.arrayPool);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            List<ImageHeaderParser> list = this.parsers;
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool pool = this.arrayPool;
            return ImageHeaderParserUtils.getType(list, parcelFileDescriptorRewinder, pool);
        }

        @Override
        public final void stopGrowingBuffers() {
        }
    }

    final class InputStreamImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder rewinder;

        public InputStreamImageReader(InputStream inputStream, List<ImageHeaderParser> list, ArrayPool pool) {
            Objects.requireNonNull(pool, "Argument must not be null");
            this.arrayPool = pool;
            Objects.requireNonNull(list, "Argument must not be null");
            this.parsers = list;
            // The rewinder wraps the stream in a buffer taken from the pool, which lets
            // rewindAndGet return to the start after header parsing.
            this.rewinder = new InputStreamRewinder(inputStream, pool);
        }

        @Override
        public final void stopGrowingBuffers() {
            // Pins the stream's mark limit to its current buffer size, so later marks cannot ask
            // for a larger buffer.
            this.rewinder.fixMarkLimits();
        }

        @Override
        @Nullable
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Every method rewinds before reading, so decode sees the image from its first byte
            // even after orientation and type were read.
            return BitmapFactory.decodeStream(this.rewinder.rewindAndGet(), null, options);
        }

        @Override
        public final int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder.rewindAndGet(), this.arrayPool);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.rewinder.rewindAndGet(), this.arrayPool);
        }
    }

    final class ByteBufferImageReader implements ImageReader {
        public final ByteBuffer buffer;
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;

        /**
         * Unlike the other readers, this constructor does no null checks.
         */
        public ByteBufferImageReader(ByteBuffer byteBuffer, List<ImageHeaderParser> list, ArrayPool arrayPool) {
            this.buffer = byteBuffer;
            this.parsers = list;
            this.byteArrayPool = arrayPool;
        }

        @Override
        @Nullable
        public final Bitmap decode(BitmapFactory.Options options) {
            // The shared buffer is rewound to position 0, so decode starts at its first byte
            // whatever earlier reads left behind.
            ByteBuffer rewound = ByteBufferUtil.rewind(this.buffer);
            return BitmapFactory.decodeStream(ByteBufferUtil.toStream(rewound), null, options);
        }

        @Override
        public final int getImageOrientation() throws IOException {
            List<ImageHeaderParser> list = this.parsers;
            ByteBuffer rewound = ByteBufferUtil.rewind(this.buffer);
            ArrayPool arrayPool = this.byteArrayPool;
            // If rewinding yields null, -1 (unknown orientation) is returned without asking any
            // parser.
            if (rewound == null) {
                return -1;
            }
            int size = list.size();
            int i = 0;
            // Parsers are tried in list order, and the first result other than -1 wins; the buffer
            // is rewound after each attempt so the next parser starts at byte 0.
            while (i < size) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                try {
                    int orientation = imageHeaderParser.getOrientation(rewound, arrayPool);
                    ByteBufferUtil.rewind(rewound);
                    if (orientation != -1) {
                        return orientation;
                    }
                    i++;
                } catch (Throwable th) {
                    // Rewinding before rethrowing leaves the shared buffer at position 0 for later
                    // calls.
                    ByteBufferUtil.rewind(rewound);
                    throw th;
                }
            }
            // Reached when the list is empty or every parser returned -1.
            return -1;
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            // Uses the ByteBuffer overload, which takes no pool.
            return ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtil.rewind(this.buffer));
        }

        @Override
        public final void stopGrowingBuffers() {
        }
    }
}
