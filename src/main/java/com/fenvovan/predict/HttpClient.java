/*
 * Copies the builder's settings into final fields and gives each client its own CallDispatcher.
 * Every call made by newCall therefore shares that client's dispatcher and timeouts.
 */
package com.fenvovan.predict;

import java.util.concurrent.TimeUnit;

/**
 * HTTP client settings plus the dispatcher that runs its asynchronous calls. Timeouts are in
 * milliseconds; 0 means none.
 */
public final class HttpClient {
    public final CallDispatcher dispatcher;
    public final long callTimeout;
    public final long connectTimeout;
    public final long readTimeout;
    public final boolean retryOnConnectionFailure;

    public HttpClient(Builder builder) {
        this.dispatcher = new CallDispatcher();
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
    }

    public final HttpCall newCall(NetworkRequest request) {
        return new HttpCallImpl(this, request);
    }

    public static final class Builder {
        public long callTimeout;
        /**
         * Connect and read limits default to ten seconds each; callTimeout starts at 0, which
         * means there is no whole-call limit.
         */
        public long connectTimeout = 10_000L;
        public long readTimeout = 10_000L;
        public boolean retryOnConnectionFailure = true;

        /** Limit of one whole call, from connecting to the end of the body. */
        public final Builder callTimeout(long timeout, TimeUnit unit) {
            // Converted by TimeoutUtils into the milliseconds that every timeout field here uses.
            this.callTimeout = TimeoutUtils.toDuration(timeout, unit);
            return this;
        }
    }
}
