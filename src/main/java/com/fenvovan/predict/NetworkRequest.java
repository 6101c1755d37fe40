/*
 * An immutable HTTP request assembled through Builder. url checks the scheme, method checks the
 * body against the verb, and build requires a URL before copying the builder's state. The headers
 * map is copied at build time, so later edits to the builder do not reach a built request.
 */
package com.fenvovan.predict;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** An HTTP request: URL, method, headers and an optional body. */
public final class NetworkRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    @Nullable
    public final RequestBodyBase body;

    public NetworkRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // Copied so the request keeps the headers as they were when it was built.
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.body;
    }

    public final CacheControl cacheControl() {
        String header = null;
        // Names match regardless of case and the last match wins. For example, cache-control:
        // no-cache followed by Cache-Control: max-age=60 gives max-age=60.
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            if ("Cache-Control".equalsIgnoreCase(entry.getKey())) {
                header = entry.getValue();
            }
        }
        // With no such header, parse receives null.
        return CacheControl.parse(header);
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.method + ", url=" + this.url + '}';
    }

    public static final class Builder {
        public String url;
        /**
         * Stays GET unless method is called.
         */
        public String method = "GET";
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        @Nullable
        public RequestBodyBase body;

        public final Builder url(String url) {
            if (url == null || !(url.regionMatches(true, 0, "http:", 0, 5)
                    || url.regionMatches(true, 0, "https:", 0, 6))) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https': " + url);
            }
            this.url = url;
            return this;
        }

        /** GET and HEAD take no body; POST, PUT and PATCH need one. */
        public final Builder method(String method, @Nullable RequestBodyBase body) {
            if (method == null || method.isEmpty()) {
                throw new IllegalArgumentException("method is empty");
            }
            // The verb comparisons are case-sensitive. For example, DELETE passes with or without
            // a body, GET with a body throws, and lowercase "get" counts as a verb that may take a
            // body.
            boolean permitsBody = !("GET".equals(method) || "HEAD".equals(method));
            boolean requiresBody = "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
            if (body != null && !permitsBody) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && requiresBody) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        public final NetworkRequest build() {
            // url is the only required field, because method already defaults to GET.
            if (this.url == null) {
                throw new IllegalStateException("url == null");
            }
            return new NetworkRequest(this);
        }
    }
}
