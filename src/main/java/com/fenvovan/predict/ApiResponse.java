/*
 * Pairs a body, which may be null, with the CachedResponse it came from; isSuccessful and toString
 * both defer to that raw response.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApiResponse<T> {
    public final CachedResponse rawResponse;
    @Nullable
    public final T body;

    public ApiResponse(CachedResponse cachedResponse, @Nullable Object body) {
        this.rawResponse = cachedResponse;
        this.body = (T) body;
    }

    public static <T> ApiResponse<T> success(@Nullable T body, @NonNull CachedResponse cachedResponse) {
        // An unsuccessful raw response throws IllegalArgumentException here instead of being
        // wrapped as a success.
        if (!cachedResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse<>(cachedResponse, body);
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
