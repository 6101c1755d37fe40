package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Fetches data of type {@code T} and reports it to a {@link DataCallback}.
 *
 * @param <T> The type of the fetched data.
 */
public interface DataFetcher2<T>
{

    /**
     * Starts fetching the data and reports the result to {@code callback}.
     */
    void loadData( @NonNull Priority request, @NonNull DataCallback<? super T> callback);

    /**
     * Releases the fetched data.
     */
    void cleanup();

    /**
     * Cancels a running fetch.
     */
    void cancel();

    /**
     * Returns the class of the data this fetcher provides.
     */
    @NonNull
    Class<T> getDataClass();

    /** Returns the {@link DataSource} this fetcher will return data from. */
    @NonNull
    DataSource getDataSource();

    /**
     * Receives the result of a fetch.
     *
     * @param <T> The type of data that has been obtained.
     */
    interface DataCallback<T>
    {
        /**
         * Called with the loaded data, which may be {@code null}.
         *
         * @param data The loaded data. May be {@code null}.
         */
        void onDataReady(@Nullable T data);

        /**
         * Called when the load fails.
         *
         * @param e a non-null {@link Exception} indicating why the load failed.
         */
        void onLoadFailed(@NonNull Exception e);
    }
}
