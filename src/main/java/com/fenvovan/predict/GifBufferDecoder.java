/*
 * Decodes GIF bytes held in a ByteBuffer into an animated drawable resource. canDecode accepts a
 * buffer only when animation is not disabled in the options and the header parsers report a GIF.
 * The public decode borrows a GifHeaderReader from a pool shared by all instances, points it at
 * the buffer and hands it to the five-argument decode. That method parses the header, picks a
 * bitmap config and a sample size, decodes the first frame and wraps it. The reader goes back to
 * the pool in a finally block, so it is returned on failure too.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class GifBufferDecoder implements ResourceDecoder {
    public static final GifDecoderFactory defaultDecoderFactory = new GifDecoderFactory();
    /**
     * The pool is static, so all decoders share it, and each access synchronizes on the pool
     * object itself.
     */
    public static final BufferPool sharedBufferPool = new BufferPool();
    public final Context appContext;
    public final FrameBitmapProvider bitmapProvider;
    public final BufferPool bufferPool;
    public final GifDecoderFactory decoderFactory = defaultDecoderFactory;
    public final List<ImageHeaderParser> parsers;

    @Override
    public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        if (options.getOption(GifDecodeOptions.DISABLE_ANIMATION).booleanValue() || ImageHeaderParserUtils.getType(this.parsers, byteBuffer) != ImageHeaderParser.ImageType.GIF) {
            return false;
        }
        return true;
    }

    @Override
    public final RecyclableResource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        GifHeaderReader headerReader;
        BufferPool pool = this.bufferPool;
        synchronized (pool) {
            headerReader = (GifHeaderReader) pool.buffers.poll();
            if (headerReader == null) {
                headerReader = new GifHeaderReader();
            }
            // A pooled reader may still hold state from an earlier decode, so each field it parses
            // into is reset before it is reused.
            headerReader.rawData = null;
            Arrays.fill(headerReader.block, (byte) 0);
            headerReader.header = new GifHeaderInfo();
            headerReader.blockSize = 0;
            // A read-only duplicate shares the bytes but keeps its own position. Rewinding it and
            // setting the byte order therefore leave the caller's buffer untouched. GIF stores
            // multi-byte values little-endian.
            headerReader.rawData = byteBuffer.asReadOnlyBuffer();
            ((Buffer) headerReader.rawData).position(0);
            headerReader.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decode(byteBuffer, i, i2, headerReader, options);
        } finally {
            BufferPool releasePool = this.bufferPool;
            synchronized (releasePool) {
                // Clearing these references stops a pooled reader from keeping the image bytes and
                // the parsed header alive.
                headerReader.rawData = null;
                headerReader.header = null;
                releasePool.buffers.offer(headerReader);
            }
        }
    }

    @VisibleForTesting
    public static final class BufferPool {
        public final ArrayDeque buffers;

        public BufferPool() {
            char[] hexChars = BitmapBytes.HEX_CHARS;
            // The pool starts empty; decode creates readers when none is queued, and released
            // readers are offered back here.
            this.buffers = new ArrayDeque(0);
        }
    }

    @VisibleForTesting
    public static final class GifDecoderFactory {
    }

    public GifBufferDecoder(Context context, List<ImageHeaderParser> list, BitmapPool bitmapPool, ArrayPool arrayPool) {
        BufferPool pool = sharedBufferPool;
        this.appContext = context.getApplicationContext();
        this.parsers = list;
        this.bitmapProvider = new FrameBitmapProvider(bitmapPool, arrayPool);
        this.bufferPool = pool;
    }

    @Nullable
    public final GifResource decode(ByteBuffer byteBuffer, int i, int i2, GifHeaderReader headerReader, Options options) {
        int marker = TimeLogger.INIT_MARKER;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        try {
            GifHeaderInfo header = headerReader.parseHeader();
            // A header with no frames or a non-zero status yields null, which also keeps the
            // modulo by frameCount below from dividing by zero.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (options.getOption(GifDecodeOptions.DECODE_FORMAT) == BitmapConfigPreference.PREFER_RGB_565) {
                config = Bitmap.Config.RGB_565;
            }
            // The sample size is the largest power of two not above the smaller downscale ratio,
            // and i and i2 are divisors, so they must be non-zero. Example: a 400x300 GIF for a
            // 100x100 target gives min(3, 4) = 3 and highestOneBit(3) = 2. A GIF smaller than the
            // target gives 0, which is raised to 1.
            int min = Math.min(header.height / i2, header.width / i);
            int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            GifDecoderFactory gifDecoderFactory = this.decoderFactory;
            FrameBitmapProvider provider = this.bitmapProvider;
            Objects.requireNonNull(gifDecoderFactory);
            GifFrameDecoder gifDecoder = new GifFrameDecoder(provider, header, byteBuffer, max);
            gifDecoder.setDefaultBitmapConfig(config);
            // Advances the frame pointer by one, wrapping at frameCount, before the first
            // getNextFrame call.
            gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
            Bitmap firstFrame = gifDecoder.getNextFrame();
            // A first frame that fails to decode makes the whole result null.
            if (firstFrame == null) {
                return null;
            }
            return new GifResource(new AnimatedGifDrawable(this.appContext, gifDecoder, NoOpTransformation.INSTANCE, i, i2, firstFrame));
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                TimeLogger.getElapsedMillis(elapsedRealtimeNanos);
            }
        }
    }
}
