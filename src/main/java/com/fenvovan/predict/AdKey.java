/*
 * Immutable triple set once in the constructor. Despite its name, format holds the network name,
 * not an ad format.
 */
package com.fenvovan.predict;

/**
 * Names one ad request in revenue events: the slot, the unit id and the network.
 */
public final class AdKey {
    public final String placement;
    public final String contentId;
    public final String format;

    public AdKey(String placement, String contentId, String format) {
        this.placement = placement;
        this.contentId = contentId;
        this.format = format;
    }
}
