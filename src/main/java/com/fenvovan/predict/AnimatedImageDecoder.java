/*
 * Decodes animated WebP images into AnimatedImageDrawable resources with the platform
 * ImageDecoder, and also animated AVIF on API 31 and above. The two nested decoders share the
 * outer instance's header parsers and array pool. In each, canDecode sniffs the header to accept
 * only those animated types, and decode turns the input into a ByteBuffer-backed
 * ImageDecoder.Source and hands it to decodeAnimated. The decoded drawable is wrapped in
 * AnimatedImageResource, which estimates its memory size and stops the animation when recycled.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

//一个专门用于解码和管理动画图像资源的类，特别是 WebP 和 AVIF （Level 31 及以上版本）格式。它通过内部的 ResourceDecoder 实现来支持从 ByteBuffer 或 InputStream 解码图像，并利用 Android P（API  Level 28）及以上版本提供的 ImageDecoder 类来处理动画图像。
@RequiresApi(28)
public final class AnimatedImageDecoder {
    /**
     * Used only by StreamDecoder, where ImageHeaderParserUtils borrows buffers from it while
     * reading the stream header.
     */
    public final ArrayPool arrayPool;
    /**
     * Both nested decoders pass this list to ImageHeaderParserUtils.getType to detect the image
     * type.
     */
    public final List<ImageHeaderParser> parsers;

    //构造函数
    public AnimatedImageDecoder(List<ImageHeaderParser> list, ArrayPool arrayPool) {
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    //解码动画图像
    public final RecyclableResource<Drawable> decodeAnimated(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull Options options) throws IOException {
        // The requested width, height and options go only into the listener given to ImageDecoder;
        // this method does not apply them itself.
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new ImageDecodeHeaderListener(i, i2, options));
        // ImageDecoder can also return a non-animated drawable such as a BitmapDrawable, and that
        // case is rejected with an IOException instead of being wrapped.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    //内部类，定义和管理由 ImageDecoder 解码后的动画图像资源，AnimatedImageResource 类允许 Glide 管理动画图像的生命周期，例如在不需要时停止动画，并提供有关图像资源的信息。
    public static final class AnimatedImageResource implements RecyclableResource {
        public final AnimatedImageDrawable drawable;

        //构造函数
        public AnimatedImageResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        //获取资源类型
        @NonNull
        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        //获取资源内容
        @NonNull
        @Override
        public final Object get() {
            return this.drawable;
        }

        //计算资源的内存大小
        @Override
        public final int getSize() {
            // Estimates pixel area times the per-pixel byte count BitmapBytes gives for ARGB_8888,
            // then doubles it; for example, a 100×100 drawable at 4 bytes per pixel reports
            // 100*100*4*2 = 80,000.
            return ((this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth()) * BitmapBytes.getBytesPerPixel(Bitmap.Config.ARGB_8888)) * 2;
        }

        //回收资源
        @Override
        public final void recycle() {
            // The animation is stopped before its callbacks are cleared, so no further frame
            // callbacks reach listeners once the resource is released.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    //从 ByteBuffer 解码动画图像
    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder owner;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        //检查数据是否可解码
        @Override
        public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            // Any other detected type, including a static WebP or UNKNOWN, makes canDecode return
            // false.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.owner.parsers, byteBuffer);
            // ANIMATED_AVIF is accepted only when the device runs SDK 31 or higher; ANIMATED_WEBP
            // is accepted at any level this class supports.
            if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                return true;
            }
            return false;
        }

        //执行解码操作
        @Override
        public final RecyclableResource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            // The buffer itself becomes the ImageDecoder source, so no copy is made here.
            return this.owner.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder owner;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        //检查数据是否可解码
        @Override
        public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
            AnimatedImageDecoder animatedImageDecoder = this.owner;
            // Unlike the ByteBuffer path, reading a stream header also takes the owner's array
            // pool.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, (InputStream) obj, animatedImageDecoder.arrayPool);
            if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                return true;
            }
            return false;
        }

        //执行解码操作
        @Override
        public final RecyclableResource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            // ByteBufferUtil.fromStream reads the whole stream into memory, so stream input
            // decodes through the same ByteBuffer source as ByteBufferDecoder.
            return this.owner.decodeAnimated(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), i, i2, options);
        }
    }
}
