/*
 * Device flags that Gson writes under snake_case keys. The flags are boxed Booleans, so each can
 * be null, and Gson leaves out null fields unless serializeNulls is on.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceFlags {
    @Expose
    @SerializedName("is_sideload_enabled")
    private Boolean sideloadEnabled;

    @Expose
    @SerializedName("sd_card_available")
    private Boolean sdCardAvailable;

    @Expose
    @SerializedName("sound_enabled")
    private Boolean soundEnabled;

    public DeviceFlags(Boolean sideloadEnabled, Boolean sdCardAvailable, Boolean soundEnabled) {
        this.sideloadEnabled = sideloadEnabled;
        this.sdCardAvailable = sdCardAvailable;
        this.soundEnabled = soundEnabled;
    }
}
