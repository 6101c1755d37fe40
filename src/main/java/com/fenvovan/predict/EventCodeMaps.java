/*
 * One static helper that adds an event's pair of codes to a map supplied by the caller.
 */
package com.fenvovan.predict;

import java.util.HashMap;

/**
 * Fills the ad unit event tables of com.ironsource.mediationsdk.adunit.b.d.
 */
public final class EventCodeMaps {
    /** Maps the event to its pair of ids: mediationCode for the mediation source, providerCode for the provider. */
    public static void putCodes(int mediationCode, int providerCode, HashMap map, com.ironsource.mediationsdk.adunit.b.b event) {
        // HashMap put replaces the entry for an equal key, so a repeated event keeps only its last
        // pair.
        map.put(event, new com.ironsource.mediationsdk.adunit.b.d.UYepV(mediationCode, providerCode));
    }
}
