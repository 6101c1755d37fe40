/*
 * Serves a byte array as loadable data: a converter decides the output type, buildLoadData pairs a
 * key built from the array with a fetcher, and the fetcher hands the converted value to the
 * callback in one synchronous step. Two factories supply loaders that yield a ByteBuffer or an
 * InputStream over the same bytes.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayConverter<Data> decoder;

    /**
     * Turns raw bytes into the data type and names that type for the fetcher's getDataClass.
     */
    public interface ByteArrayConverter<Data> {
        Data decode(byte[] bArr);

        Class<Data> getDataClass();
    }

    public static final class ByteArrayBufferFactory implements Converter<byte[], ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> convert(@NonNull LoadOptions loadOptions) {
            return new ByteArrayLoader<>(new ByteBufferConverter());
        }
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher2<Data> {
        public final byte[] bytes;
        public final ByteArrayConverter<Data> decoder;

        public ByteArrayFetcher(byte[] bArr, ByteArrayConverter<Data> converter) {
            this.bytes = bArr;
            this.decoder = converter;
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Conversion runs on the calling thread and onLoadFailed is never called here, which is
         * why cleanup and cancel have nothing to do.
         */
        @Override
        public void loadData(@NonNull Priority request, @NonNull DataCallback<? super Data> callback) {
            callback.onDataReady(decoder.decode(bytes));
        }
    }

    public static final class ByteArrayStreamFactory implements Converter<byte[], InputStream> {
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> convert(@NonNull LoadOptions loadOptions) {
            return new ByteArrayLoader<>(new ByteStreamConverter());
        }
    }

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        this.decoder = converter;
    }

    /**
     * Width, height and options are ignored; the cache key is built from the array object itself.
     */
    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] bArr, int i, int i2, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(bArr), new ByteArrayFetcher<>(bArr, decoder));
    }

    /**
     * No byte array is rejected, including an empty one.
     */
    @Override
    public boolean handles(@NonNull byte[] bArr) {
        return true;
    }
}
