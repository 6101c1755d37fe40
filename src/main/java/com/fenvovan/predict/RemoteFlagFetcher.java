/*
 * Holds one shared instance and the Listener type that completed fetches are reported to.
 */
package com.fenvovan.predict;

/**
 * Fetches flags from the server for the SDK code copied into the tree; a Listener is told once a
 * fetch is done (SwitchCityTask kind 6).
 */
public final class RemoteFlagFetcher {
    /**
     * Created once, when the class loads.
     */
    public static final RemoteFlagFetcher INSTANCE = new RemoteFlagFetcher();

    public interface Listener {
        void onFetch();
    }
}
