/*
 * A plain mutable record of one ad source, read by the ad cache and the ad holders. resolveNetwork
 * gives a field-by-field copy, so a caller can change ids on the copy without touching the shared
 * configured entry.
 */
package com.fenvovan.predict;

/**
 * One ad source of the ad configuration: the network and ids to load, the format, and the checks
 * AdCacheManager applies before loading. key and type are written by AdCacheManager.load with the
 * slot and type of the request.
 */
public final class AdContext {
    // Slot name of the request, e.g. "SPLASH"; also the preference key of the last-shown time.
    public String key;
    // 0 banner, 1 full screen, 2 rewarded.
    public int type;
    // "admob", "admob_bd", "at", "iron", "mt" or "tt".
    public String network;
    // "api", "native", "splash" or "rewarded".
    public String format;
    /**
     * Primary unit id passed to the network; it is paired with slotId for networks that need two
     * ids.
     */
    public String adUnitId;
    // Second id of networks that take two (Mintegral's unit id).
    public String slotId;
    // "banner", "medium" or "large".
    public String bannerSize;
    // Loaded only for installs that came from an ad channel.
    public boolean isChannelAd;
    // Minimum seconds between two shows of the slot; 0 means no minimum.
    public int intervalSeconds;

    /**
     * Returns a copy, so unit ids replaced for a test load leave the configured source unchanged.
     */
    public final AdContext resolveNetwork() {
        // Every field is copied one by one. A field added to this class must be added here too, or
        // copies will carry its default value.
        AdContext copy = new AdContext();
        copy.key = this.key;
        copy.type = this.type;
        copy.network = this.network;
        copy.format = this.format;
        copy.adUnitId = this.adUnitId;
        copy.slotId = this.slotId;
        copy.bannerSize = this.bannerSize;
        copy.isChannelAd = this.isChannelAd;
        copy.intervalSeconds = this.intervalSeconds;
        return copy;
    }
}
