/*
 * Loads a File into a ByteBuffer for Glide-style model loading. The factory creates a loader, and
 * the loader builds LoadData keyed on the file. The fetcher reads the whole file only when
 * loadData is called, then hands the buffer to the callback.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferModelLoader implements ModelLoader<File, ByteBuffer> {
    @Override
    public final LoadData<ByteBuffer> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        // The file itself is the cache key, so requests for equal files share a key whatever width
        // and height they ask for.
        return new LoadData<>(new ObjectKey(file), new ByteBufferModelLoader.ByteBufferFetcher(file));
    }

    @Override
    public final boolean handles(@NonNull File file) {
        // Accepts every file; a file that cannot be read fails later in loadData, not here.
        return true;
    }

    public static final class ByteBufferFactory implements Converter<File, ByteBuffer> {
        @Override
        @NonNull
        public final ModelLoader<File, ByteBuffer> convert(@NonNull LoadOptions loadOptions) {
            return new ByteBufferModelLoader();
        }
    }

    public static final class ByteBufferFetcher implements DataFetcher2<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        /**
         * The fetcher holds nothing between calls, so cleanup and cancel have nothing to release
         * or stop.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            try {
                // Reads synchronously on the calling thread; an IOException is handed to
                // onLoadFailed instead of being thrown.
                ByteBuffer buffer = ByteBufferUtil.fromFile(this.file);
                callback.onDataReady(buffer);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }

        }
    }
}
