package com.fenvovan.predict;

/**
 * A login's models. Only the request type TokenFetcher and ResponseHandler name is here.
 */
public final class RequestModels {

    /** One login request. */
    public static final class Request {
    }
}
