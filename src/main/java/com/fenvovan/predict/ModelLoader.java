/*
 * buildLoadData pairs a cache key with the fetcher that reads the data, or returns null when it
 * cannot. handles lets a caller test a model before asking for it.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a model into the data a decoder reads: the key the data is cached under and the fetcher
 * that gets it.
 */
public interface ModelLoader<Model, Data> {
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);

    /**
     * Both fields are set once in the constructor and marked non-null.
     */
    final class LoadData<Data> {
        @NonNull
        public final Key sourceKey;
        @NonNull
        public final DataFetcher2<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher2<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
