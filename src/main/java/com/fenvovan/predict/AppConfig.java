package com.fenvovan.predict;

public final class AppConfig {
    public static final com.fenvovan.predict.ConfigValues defaultConfig;
    // The app's id in the common request parameters (app_id).
    public static final String appId = AppConfig.class.getPackage().getName();

    static {
        ConfigKeys keys = ConfigKeys.DEFAULT;
        ConfigDefaults defaults = ConfigDefaults.DEFAULT;
        // Assigned once, when the class is initialized.
        defaultConfig = ConfigValues.DEFAULT;
    }
}
