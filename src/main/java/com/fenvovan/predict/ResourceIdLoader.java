/*
 * Turns an integer resource id into a Drawable, InputStream or AssetFileDescriptor for an
 * image-loading pipeline. Each factory is both the Converter that creates a ResourceIdLoader and
 * the ResourceOpener that loader uses, so the registered factory fixes the data type.
 * buildLoadData picks the Resources to read from and wraps them, with the id and theme, in a
 * ResourceFetcher. The fetcher opens the data in loadData, keeps it, and passes it to the opener's
 * close in cleanup.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceIdLoader<DataT> implements ModelLoader<Integer, DataT> {
    /**
     * Only the application context is kept; its Resources are used when the options carry no
     * usable theme.
     */
    public final Context applicationContext;
    public final ResourceOpener<DataT> opener;

    public ResourceIdLoader(Context context, ResourceIdLoader.ResourceOpener<DataT> opener) {
        this.applicationContext = context.getApplicationContext();
        this.opener = opener;
    }

    @Override
    public final ModelLoader.LoadData<DataT> buildLoadData(@NonNull Integer resourceId, int width, int height, @NonNull Options options) {
        Resources.Theme theme = options.getOption(ResourceDrawableDecoder.THEME);
        Resources resources;
        // With a theme on API 21 or later, the theme's own Resources are used, otherwise the
        // application's. The theme is passed to the fetcher either way.
        if (Build.VERSION.SDK_INT >= 21 && theme != null) {
            resources = theme.getResources();
        } else {
            resources = this.applicationContext.getResources();
        }

        // Only the resource id forms the cache key, so the same id loaded under different themes
        // shares one key.
        return new ModelLoader.LoadData<>(new ObjectKey(resourceId), new ResourceIdLoader.ResourceFetcher<>(theme, resources, this.opener, resourceId));
    }

    @Override
    public final boolean handles(@NonNull Integer resourceId) {
        // Every id is accepted; an id with no resource fails later in loadData with
        // NotFoundException.
        return true;
    }

    public static final class ResourceFetcher<DataT> implements DataFetcher2<DataT> {
        /**
         * Set only after a successful open, so cleanup closes something only when data was opened.
         */
        @Nullable
        public DataT data;
        public final int resourceId;
        public final Resources resources;
        public final ResourceIdLoader.ResourceOpener<DataT> opener;
        @Nullable
        public final Resources.Theme theme;

        public ResourceFetcher(@Nullable Resources.Theme theme, Resources resources, ResourceIdLoader.ResourceOpener<DataT> opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        @NonNull
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super DataT> callback) {
            try {
                // Only NotFoundException becomes onLoadFailed; any other exception from open
                // propagates to the caller.
                DataT opened = this.opener.open(this.theme, this.resources, this.resourceId);
                this.data = opened;
                callback.onDataReady(opened);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }

        }

        @Override
        public final void cleanup() {
            // Release goes through the opener: streams and descriptors are closed, and drawables
            // are left as they are.
            DataT current = this.data;
            if (current != null) {
                try {
                    this.opener.close(current);
                } catch (IOException ignored) {
                    // Failures while closing are ignored.
                }
            }

        }

        @Override
        public final void cancel() {
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Opens ids as Drawables; the same object is the Converter and the opener, so every loader it
     * creates uses its context.
     */
    public static final class DrawableFactory implements Converter<Integer, Drawable>, ResourceIdLoader.ResourceOpener<Drawable> {
        public final Context context;

        public DrawableFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        /**
         * Drawables are not Closeable, so nothing is released.
         */
        @Override
        public final void close(Drawable drawable) {
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Drawable> convert(@NonNull LoadOptions loadOptions) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final Drawable open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            Context context = this.context;
            // The passed Resources go unused; the stored context fills both context arguments, and
            // the theme is forwarded.
            return DrawableLoader.loadDrawable(context, context, resourceId, theme);
        }
    }

    /**
     * Opens ids as raw streams; the theme is ignored and the stream comes from the Resources
     * chosen in buildLoadData.
     */
    public static final class InputStreamFactory implements Converter<Integer, InputStream>, ResourceOpener<InputStream> {
        public final Context context;

        public InputStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final void close(InputStream stream) throws IOException {
            // May throw IOException, which ResourceFetcher.cleanup swallows.
            stream.close();
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> convert(@NonNull LoadOptions loadOptions) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final InputStream open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            return resources.openRawResource(resourceId);
        }
    }

    /**
     * Opens ids as raw file descriptors, which cleanup closes; like the stream factory, it ignores
     * the theme.
     */
    public static final class AssetFileDescriptorFactory implements Converter<Integer, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {
        public final Context context;

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final void close(AssetFileDescriptor descriptor) throws IOException {
            descriptor.close();
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, AssetFileDescriptor> convert(@NonNull LoadOptions loadOptions) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final AssetFileDescriptor open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // openRawResourceFd throws NotFoundException for an unknown id, which the fetcher
            // reports as a load failure.
            return resources.openRawResourceFd(resourceId);
        }
    }

    /**
     * Gives a data type, a way to open an id and a way to release the result; whatever open
     * returns, close must be able to free.
     */
    public interface ResourceOpener<DataT> {
        Class<DataT> getDataClass();

        DataT open(@Nullable Resources.Theme theme, Resources resources, int resourceId);

        void close(DataT data) throws IOException;
    }
}
