/*
 * Holds an HTTP request's settings, copied field by field from a mutable builder when the request
 * is constructed.
 */
package com.fenvovan.predict;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequestConfig {

    public final String method;

    public final String url;

    public final HashMap params;

    public final String tag;

    public final Map<String, String> headers;

    public final String body;

    public static final class RequestConfigBuilder {

        public String method;

        public String url;

        public final HashMap params;

        public HashMap headers;

        public String tag;

        public String body;

        public RequestConfigBuilder() {
            // The method defaults to GET and params starts empty. Headers, url, tag and body stay
            // null unless the caller sets them.
            this.method = "GET";
            this.params = new HashMap<>();
        }
    }

    public HttpRequestConfig(RequestConfigBuilder builder) {
        this.method = builder.method;
        this.url = builder.url;
        // The maps are assigned by reference, so later changes made through the builder also show
        // up here.
        this.headers = builder.headers;
        this.params = builder.params;
        this.tag = builder.tag;
        this.body = builder.body;
    }
}
