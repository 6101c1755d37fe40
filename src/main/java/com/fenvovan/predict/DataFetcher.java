/*
 * Declares a fetch that can be checked for running and cancelled, plus the callback through which
 * fetched data, failures and readiness are reported.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

public interface DataFetcher {

    interface FetcherCallback {
        void onDataFetched(Key key, @Nullable Object data, DataFetcher2<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onLoadFailed(Key attemptedKey, Exception e, DataFetcher2<?> fetcher, DataSource dataSource);

        void onReady();
    }

    boolean isRunning();

    void cancel();

}
