/*
 * In-memory registry of settings keyed by app id. fetch only reads the map, so whatever code
 * stores into settings decides what fetch returns.
 */
package com.fenvovan.predict;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App settings by app id, as the SDK code copied into the tree looks them up. Nothing in this app
 * fetches them from a server, so a lookup finds only the settings stored in settings.
 */
public final class ServerConfigFetcher {
    public static final ServerConfigFetcher INSTANCE = new ServerConfigFetcher();
    /**
     * A ConcurrentHashMap lets threads store and read settings without locking; it rejects null
     * keys, which fetch avoids by checking appId first.
     */
    public static final Map<String, FetchResponse> settings = new ConcurrentHashMap<>();

    /** The settings stored for the app id, or null when there are none. */
    public static FetchResponse fetch(String appId, boolean forceRequest) {
        return appId == null ? null : settings.get(appId);
    }
}
