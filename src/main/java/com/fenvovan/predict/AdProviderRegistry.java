/*
 * Maps an ad context's network string to one of five provider factories held by one shared
 * registry. Callers get the registry through getInstance and then call getProvider, which records
 * error code 11 when a network is not recognised.
 */
package com.fenvovan.predict;

public final class AdProviderRegistry {
    public static AdProviderRegistry instance;
    public int errorCode;

    public final AdFactory2 admobSource = new AdFactory2();

    public final AdapterFactory tiktokSource = new AdapterFactory();

    public final FactoryKind atSource = new FactoryKind(1);

    public final FactoryKind ironSource = new FactoryKind(0);

    public final LayerFactory mintegralSource = new LayerFactory();

    /**
     * Creates the shared registry lazily, checking again inside the class lock before it creates
     * one.
     */
    public static AdProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (AdProviderRegistry.class) {
                if (instance == null) {
                    instance = new AdProviderRegistry();
                }
            }
        }
        return instance;
    }

    public final AdFactory getProvider(AdContext adContext) {
        String source = adContext.network;
        // A missing network returns null and leaves errorCode unchanged, unlike an unrecognised
        // network.
        if (source == null) {
            return null;
        }
        switch (source) {
            // Both admob spellings return the same factory object.
            case "admob_bd":
            case "admob":
                return this.admobSource;
            case "at":
                return this.atSource;
            case "mt":
                return this.mintegralSource;
            case "tt":
                return this.tiktokSource;
            case "iron":
                return this.ironSource;
            default:
                this.errorCode = 11;
                return null;
        }
    }
}
