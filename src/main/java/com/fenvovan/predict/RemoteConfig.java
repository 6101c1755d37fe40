/*
 * Immutable value object holding four settings the ad configuration reads. The three key fields
 * are names to look up, not the values themselves.
 */
package com.fenvovan.predict;

/**
 * Settings of the ad configuration, set on AdConfigManager.defaults before loadConfig.
 */
public final class RemoteConfig {
    // Whether fetchCloudConfig asks the server at all.
    public final boolean autoShow;
    // Place looked up in the local config list; its entry names the Remote Config key of the ad
    // config ("ad_config_lv3" when none matches).
    public final String adConfigKey;
    // Remote Config keys of the daily AdMob click and show limits (0 = no limit).
    public final String clickLimitKey;
    public final String showLimitKey;

    /**
     * All fields are final and set only here, so changing a setting means building a new
     * RemoteConfig and assigning it to AdConfigManager.defaults before loadConfig.
     */
    public RemoteConfig(boolean autoShow, String adConfigKey, String clickLimitKey, String showLimitKey) {
        this.autoShow = autoShow;
        this.adConfigKey = adConfigKey;
        this.clickLimitKey = clickLimitKey;
        this.showLimitKey = showLimitKey;
    }
}
