/*
 * A mutable holder; both flags stay false until set.
 */
package com.fenvovan.predict;

/**
 * Settings fetched for one app id: whether the app's features are on, and whether events the SDK
 * logs by itself (implicit events) may be sent.
 */
public final class FetchResponse {
    public boolean enabled;
    public boolean allowsImplicitEvents;
}
