/*
 * The login screen subclasses this class, and ResponseHandler calls one of its five steps for each
 * poll answer. retry, fail, reset and onToken each end or restart the login, and handleRetry keeps
 * polling. The subclass and the handler share the cancelled flag, the cached token and the current
 * request, and the handler reads them before it chooses a step.
 */
package com.fenvovan.predict;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Polls for an access token while a device login waits for the user; ResponseHandler's default
 * kind reads each poll's answer and calls the step it asks for. The login screen that runs the
 * polls implements the steps.
 */
public abstract class TokenFetcher {
    /** Shared by every fetcher; ResponseHandler only reads it. */
    public static final Config config = new Config();

    /** Set once the login is cancelled; answers that come later are ignored. */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /** The token held from an earlier answer; null when there is none. */
    public Cache cachedToken;
    /** The login request being served; null when there is none. */
    public RequestModels.Request request;

    /** Polls again later (the user has not answered yet, or the server asks to slow down). */
    public abstract void handleRetry();

    /** Starts the login for request again (its code expired). */
    public abstract void retry(RequestModels.Request request);

    /** Ends the login with error. */
    public abstract void fail(InvalidUriException error);

    /** Ends the login without a token (the user declined, or no request is left to retry). */
    public abstract void reset();

    /** Ends the login with the token and its expiry times in seconds. */
    public abstract void onToken(String accessToken, long expiresIn, long dataAccessExpirationTime);

    /**
     * Has no fields; only its one shared instance is used.
     */
    public static final class Config {
    }

    /** A token kept from an earlier answer. */
    public static final class Cache {
        public final String token;

        public Cache(String token) {
            this.token = token;
        }
    }
}
