/*
 * Tries the helper's load data entries in order until one starts a fetch. When dataToCache holds
 * fetched data, it writes that data to the disk cache and then reads it back through a
 * DataFetcherGenerator. isRunning drives each step: it caches pending data first, then lets an
 * existing cache reader continue, and only then starts the next fetcher. loadIndex only grows, so
 * each entry is tried at most once. Results and failures go to callback with the current entry's
 * data source.
 */
package com.fenvovan.predict;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Starts the helper's load data fetchers one after another and writes fetched data to the disk
 * cache.
 */
public final class MultiFetcherGenerator
    implements
    DataFetcher,
    DataFetcher.FetcherCallback
{
    public final LoadHelper<?> helper;
    public final DataFetcher.FetcherCallback callback;

    public volatile int loadIndex;
    public volatile DataCacheKey sourceGenerator;

    public volatile DataFetcherGenerator dataFetcherGenerator;
    public volatile Object dataToCache;
    public volatile ModelLoader.LoadData<?> currentLoadData;

    public MultiFetcherGenerator(
        final LoadHelper<?> loadHelper,
        final DataFetcher.FetcherCallback fetcherCallback)
    {
        helper = loadHelper;
        callback = fetcherCallback;
    }

    @Override
    public boolean isRunning()
    {
        // Pending data is taken and cleared before caching, so it is written only once even if
        // isRunning is called again. If caching hands the data straight to the callback, the load
        // counts as running. An IOException is dropped and control falls through to the steps
        // below.
        if (dataToCache != null)
        {
            final Object data = dataToCache;
            dataToCache = null;
            try
            {
                if (!cacheAndFetch(data))
                {
                    return true;
                }
            }
            catch (IOException ignored)
            {
            }
        }

        if (dataFetcherGenerator != null && dataFetcherGenerator.isRunning())
        {
            return true;
        }

        dataFetcherGenerator = null;

        currentLoadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader())
        {
            currentLoadData = helper.getLoadData().get(loadIndex++);
            // An entry is used only if the disk cache strategy would cache data from its source or
            // the helper has a load path for its data class. For example, with three entries where
            // only the third qualifies, a single call ends with loadIndex at 3.
            if (
                currentLoadData != null &&
                    (
                        helper.diskCacheStrategy.isDataCacheable(currentLoadData.fetcher.getDataSource()) ||
                            helper.hasLoadPath(currentLoadData.fetcher.getDataClass())
                    )
                )
            {
                started = true;
                final ModelLoader.LoadData<?> loadData = currentLoadData;
                currentLoadData.fetcher.loadData(
                    helper.priority,
                    new SourceGeneratorCallback(
                        this,
                        loadData));
            }
        }
        return started;
    }

    /**
     * Writes data to the disk cache under the entry's source key and signature. If the file can
     * then be read back, it sets up a DataFetcherGenerator on that key and returns true. Otherwise
     * it hands the data straight to the callback and returns false.
     */
    public boolean cacheAndFetch(final Object data) throws IOException
    {
        final long startTime = SystemClock.elapsedRealtimeNanos();
        // Set once the data is handed to the callback; the fetcher is then not cleaned up here.
        boolean isLoadingFromAlternateCacheKey = false;
        try
        {
            com.bumptech.glide.load.data.UYepV rewinder = helper.glideContext.UYepV().ysK(data);
            final Object start = rewinder.Xk();
            ResourceEncoder stream = helper.getSourceEncoder(start);
            LoadDataWrapper<Object> cache = new LoadDataWrapper<>(stream, start, helper.options);
            DataCacheKey originalKey =
                new DataCacheKey(currentLoadData.sourceKey, helper.signature);
            FileStore2 diskCache = helper.getDiskCache();
            diskCache.putFile(originalKey, cache);
            if (Log.isLoggable("SourceGenerator", Log.VERBOSE))
            {
                originalKey.toString();
                Objects.toString(data);
                stream.toString();
                LogTime.logDuration(startTime);
            }
            if (diskCache.getFile(originalKey) != null)
            {
                sourceGenerator = originalKey;
                dataFetcherGenerator =
                    new DataFetcherGenerator(Collections.singletonList(currentLoadData.sourceKey), helper, this);
                return true;
            }
            if (Log.isLoggable("SourceGenerator", Log.DEBUG))
            {
                Objects.toString(sourceGenerator);
                Objects.toString(data);
            }
            isLoadingFromAlternateCacheKey = true;
            callback.onDataFetched(
                currentLoadData.sourceKey,
                rewinder.Xk(),
                currentLoadData.fetcher,
                currentLoadData.fetcher.getDataSource(),
                currentLoadData.sourceKey);
            return false;
        }
        finally
        {
            if (!isLoadingFromAlternateCacheKey)
            {
                currentLoadData.fetcher.cleanup();
            }
        }
    }

    private boolean hasNextModelLoader()
    {
        return loadIndex < helper.getLoadData().size();
    }

    @Override
    public void onDataFetched(
        Key key,
        Object data,
        DataFetcher2<?> fetcher,
        DataSource dataSource,
        Key attemptedKey)
    {
        // Report the data source of the original fetcher.
        callback.onDataFetched(
            key,
            data,
            fetcher,
            currentLoadData.fetcher.getDataSource(),
            key);
    }

    /**
     * This generator does not accept a request to be run again, so onReady throws.
     */
    @Override
    public void onReady()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLoadFailed(
        Key key,
        Exception e,
        DataFetcher2<?> fetcher,
        DataSource dataSource)
    {
        // Failures are reported with the current entry's data source rather than the one passed
        // in.
        callback.onLoadFailed(
            key,
            e,
            fetcher,
            currentLoadData.fetcher.getDataSource());
    }

    @Override
    public void cancel()
    {
        // currentLoadData is volatile and may change on another thread, so it is read once into a
        // local before the null check.
        final ModelLoader.LoadData<?> local = currentLoadData;
        if (local != null)
        {
            local.fetcher.cancel();
        }
    }
}
