/*
 * Loads data for local Uris whose scheme is file, content or android.resource, producing whatever
 * type its fetcher factory yields. Each of the three nested factories holds a ContentResolver and
 * plays two roles. As a loader factory, its convert wraps the factory itself in a new loader. As a
 * fetcher factory, it builds the fetcher for asset descriptors, parcel descriptors or input
 * streams. createLoad pairs a SourceKey for the Uri with a fresh fetcher, and canHandle decides by
 * scheme alone.
 */
package com.fenvovan.predict;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ResourceUriLoader<Data> implements ModelDataLoader<android.net.Uri, Data> {

    public static final class ContentResolverAssetFactory implements LoaderFactory<android.net.Uri, AssetFileDescriptor>,
            DataFetcherFactory<AssetFileDescriptor> {

        public final ContentResolver resolver;

        public ContentResolverAssetFactory(ContentResolver contentResolver) {
            super();
            resolver = contentResolver;
        }

        @Override
        public final DataSourceFetcher<AssetFileDescriptor> buildFetcher(android.net.Uri uri) {
            return new AssetFileDescriptorFetcher(resolver, uri);
        }

        /**
         * The LoadOptions argument is not used; the loader needs only this factory's
         * resolver-backed fetchers.
         */
        @Override
        public final ModelDataLoader<android.net.Uri, AssetFileDescriptor> convert(LoadOptions multiFactory) {
            return new ResourceUriLoader<>(this);
        }
    }

    public static final class ContentResolverParcelFactory implements LoaderFactory<
            android.net.Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {

        public final ContentResolver resolver;

        public ContentResolverParcelFactory(ContentResolver contentResolver) {
            super();
            resolver = contentResolver;
        }

        @Override
        public final DataSourceFetcher<ParcelFileDescriptor> buildFetcher(android.net.Uri uri) {
            return new FileDescriptorFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public final ModelDataLoader<android.net.Uri, ParcelFileDescriptor> convert(
                LoadOptions multiFactory) {
            return new ResourceUriLoader<>(this);
        }
    }

    public static final class ContentResolverStreamFactory implements LoaderFactory<android.net.Uri, InputStream>, DataFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public ContentResolverStreamFactory(ContentResolver contentResolver) {
            super();
            resolver = contentResolver;
        }

        @Override
        public final DataSourceFetcher<InputStream> buildFetcher(android.net.Uri uri) {
            return new InputStreamFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public final ModelDataLoader<android.net.Uri, InputStream> convert(LoadOptions multiFactory) {
            return new ResourceUriLoader<>(this);
        }
    }

    /**
     * Keeps the loader generic: it asks this for a fetcher per Uri without knowing the data type.
     */
    public interface DataFetcherFactory<Data> {
        DataSourceFetcher<Data> buildFetcher(android.net.Uri uri);
    }

    /**
     * Matching is exact and case-sensitive; a Uri with no scheme yields null, which the set does
     * not contain, so that Uri is refused.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));

    public final DataFetcherFactory<Data> fetcherFactory;

    public ResourceUriLoader(DataFetcherFactory<Data> factory) {
        fetcherFactory = factory;
    }

    @Override
    public final ModelDataLoader.LoadEntry<Data> createLoad(@NonNull android.net.Uri uri,
                                                  int width, int height, @NonNull RequestSettings options) {
        // A fetcher is built for the Uri, but width, height and options play no part in the load.
        return new ModelDataLoader.LoadEntry<>(new SourceKey(uri), this.fetcherFactory.buildFetcher(uri));
    }

    @Override
    public final boolean canHandle(@NonNull android.net.Uri uri) {
        // Example: an http Uri returns false and a content Uri returns true.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
