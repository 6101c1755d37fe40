package com.fenvovan.predict;

/**
 * A login's models. Only the request type TokenFetcher and ResponseHandler name, and the
 * callback type DelegatingCallback implements, are here.
 */
public final class RequestModels {

    /** One login request. */
    public static final class Request {
    }

    /** A callback type of the login (DelegatingCallback is one); it names no method. */
    public interface Callback {
    }
}
