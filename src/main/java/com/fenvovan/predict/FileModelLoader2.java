/*
 * Model loader that turns a File into data of a chosen type, such as an InputStream or a
 * ParcelFileDescriptor. A FileOpener supplies the data class, opens the file and closes the
 * result; a factory hands the same opener to each new loader, the loader wraps the file in a
 * FileFetcher, and the fetcher opens in loadData and closes in cleanup. loadData calls the opener
 * directly on the calling thread.
 */
package com.fenvovan.predict;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileModelLoader2<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    /**
     * Strategy for one data type: a FileNotFoundException from open is reported as a load failure,
     * while an IOException from close is swallowed by cleanup.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public FileModelLoader2(FileOpener<Data> fileOpener) {
        this.opener = fileOpener;
    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(@NonNull File file, int i, int i2, @NonNull Options options) {
        // The cache key is an ObjectKey over the File itself, so files with equal paths share a
        // key; width, height and options are ignored.
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.opener));
    }

    @Override
    public final boolean handles(@NonNull File file) {
        // Accepts every File, including missing ones; a missing file surfaces only as onLoadFailed
        // once loading starts.
        return true;
    }

    public static final class FileFetcher<Data> implements DataFetcher2<Data> {
        public final File file;
        public final FileOpener<Data> opener;

        /**
         * cancel does nothing: loadData opens the file synchronously, so there is no pending work
         * to interrupt.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
            // Closes whatever the last loadData opened; nothing happens if opening failed or
            // loadData never ran.
            Data data = this.data;
            if (data != null) {
                try {
                    this.opener.close(data);
                } catch (IOException unused) {
                }
            }
        }

        @Override
        @NonNull
        public final Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            // Reported as LOCAL because the data is read straight from the device's file system.
            return DataSource.LOCAL;
        }

        public FileFetcher(File file2, FileOpener<Data> fileOpener) {
            this.file = file2;
            this.opener = fileOpener;
        }

        public Data data;

        @Override
        public final void loadData(@NonNull Priority request, @NonNull DataFetcher2.DataCallback<? super Data> callback) {
            try {
                // The result is stored before the callback so that cleanup can close it whatever
                // the callback does with it.
                this.data = this.opener.open(this.file);
                callback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                // Only FileNotFoundException is caught; any unchecked exception thrown by open
                // propagates to the caller.
                callback.onLoadFailed(e);
            }
        }
    }

    public static class FileModelLoaderFactory<Data> implements Converter<File, Data> {
        public final FileOpener<Data> opener;

        public FileModelLoaderFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> convert(@NonNull LoadOptions pair) {
            // The pair argument is ignored; every call returns a new loader over the same opener.
            return new FileModelLoader2<>(this.opener);
        }
    }

    public static final class ParcelFileDescriptorFactory extends FileModelLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public final Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public final ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public final void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public static final class InputStreamFactory extends FileModelLoaderFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public final InputStream open(File file) throws FileNotFoundException {
                    // Each open creates a new stream, so each fetcher owns, and closes, its own.
                    return new FileInputStream(file);
                }

                @Override
                public final void close(InputStream data) throws IOException {
                    data.close();
                }
            });
        }
    }
}
