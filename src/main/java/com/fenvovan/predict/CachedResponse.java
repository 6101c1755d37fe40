/*
 * Carries one response from its NetworkRequest to the caller: code, message, headers and an
 * optional body. header scans every entry, so names that differ only in case all match.
 * cacheControl parses that header anew on each call. close closes the body, which can be read only
 * once.
 */
package com.fenvovan.predict;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The answer to a NetworkRequest: status code, status message (errorMessage), headers and a body
 * that is read once.
 */
public final class CachedResponse implements Closeable {
    public final NetworkRequest request;
    public final int code;
    public final String errorMessage;
    public final Map<String, List<String>> headers;
    @Nullable
    public final ResponseBody body;

    public CachedResponse(NetworkRequest request, int code, String errorMessage,
            Map<String, List<String>> headers, @Nullable ResponseBody body) {
        this.request = request;
        this.code = code;
        this.errorMessage = errorMessage;
        // A null map becomes an empty one, so header never meets a null map.
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
    }

    /** True for codes 200 to 299. */
    public final boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    /** The last value of the named header, or null; names are matched case-insensitively. */
    @Nullable
    public final String header(String name) {
        String value = null;
        for (Map.Entry<String, List<String>> entry : this.headers.entrySet()) {
            // Entries with a null key or an empty or null list are skipped.
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                // The loop does not stop at a match, so when both "Cache-Control" and
                // "cache-control" are keys, the one iterated last wins.
                value = entry.getValue().get(entry.getValue().size() - 1);
            }
        }
        return value;
    }

    public final CacheControl cacheControl() {
        return CacheControl.parse(header("Cache-Control"));
    }

    @Override
    public final void close() {
        // A response without a body has nothing to release.
        if (this.body != null) {
            this.body.close();
        }
    }

    @Override
    public final String toString() {
        return "Response{code=" + this.code + ", message=" + this.errorMessage + ", url=" + this.request.url + '}';
    }
}
