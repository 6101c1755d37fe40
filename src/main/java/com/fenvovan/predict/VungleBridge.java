package com.fenvovan.predict;

/**
 * Links the app to the Vungle ad SDK's callbacks.
 */
public final class VungleBridge {
    /** Told about the SDK's events. */
    public interface Listener {
    }
}
