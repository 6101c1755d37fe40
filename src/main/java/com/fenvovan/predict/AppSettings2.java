/*
 * Wraps an advertising id taken when the object is made; the Companion builds a new object on
 * every call, so each one holds a snapshot of the id.
 */
package com.fenvovan.predict;

import android.content.Context;

/**
 * The device's advertising identifier as the SDK code copied into the tree reads it
 * (SwitchCityTask kind 5).
 */
public final class AppSettings2 {
    public static final Companion Companion = new Companion();

    /**
     * Set once in the constructor and never updated.
     */
    private final String id;

    private AppSettings2(String id) {
        this.id = id;
    }

    /** The advertising id AdIdHelper stored; "" until it has one. */
    public String getId() {
        return id;
    }

    public static final class Companion {
        /** The identifiers of the context's app; null without a context. */
        public AppSettings2 getInstance(Context context) {
            // The context is only checked for null; the id always comes from AdIdHelper.
            return context == null ? null : new AppSettings2(AdIdHelper.getGoogleAdId());
        }
    }
}
