/*
 * Resolves a media content URI to a file on disk: handles filters URIs, buildLoadData keys the
 * load by the URI, and the fetcher queries the content resolver for the _data column of the first
 * row and returns that path as a File. A URI with no usable path ends in a FileNotFoundException
 * sent through onLoadFailed.
 */
package com.fenvovan.predict;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriLoader implements ModelLoader<Uri, File> {
    public final Context context;

    public static final class ContentUriFactory implements Converter<Uri, File> {
        public final Context context;

        public ContentUriFactory(Context context) {
            this.context = context;
        }

        /**
         * Each convert call builds a new loader that shares the factory's context; the options are
         * unused.
         */
        @NonNull
        @Override
        public ModelLoader<Uri, File> convert(LoadOptions loadOptions) {
            return new ContentUriLoader(context);
        }
    }

    public static final class ContentUriFetcher implements DataFetcher2<File> {
        /**
         * Only the _data column is requested, the one that holds a file path.
         */
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Uri uri;

        public ContentUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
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

        @Override
        public void loadData(@NonNull Priority request, @NonNull DataCallback<? super File> callback) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            String[] strArr = PROJECTION;
            // query may return null; that case skips the cursor work and ends with a null path.
            Cursor query = contentResolver.query(uri, strArr, null, null, null);
            String str = null;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        // A missing _data column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException, which leaves loadData instead of reaching
                        // onLoadFailed; the cursor is still closed by the finally block.
                        str = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    query.close();
                }
            }
            // isEmpty covers both a null path from an empty or absent cursor and an empty string
            // in the column.
            if (!TextUtils.isEmpty(str)) {
                callback.onDataReady(new File(str));
                return;
            }
            FileNotFoundException fileNotFoundException = new FileNotFoundException("Failed to find file path for: " + uri);
            callback.onLoadFailed(fileNotFoundException);
        }
    }

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri uri, int i, int i2, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(uri), new ContentUriFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return WeatherUtils2.isMediaUri(uri);
    }
}
