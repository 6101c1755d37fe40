package com.fenvovan.predict;

public final class AppConfig {
    public static final com.fenvovan.predict.ConfigValues defaultConfig;

    static {
        ConfigKeys keys = ConfigKeys.DEFAULT;
        ConfigDefaults defaults = ConfigDefaults.DEFAULT;
        // Assigned once, when the class is initialized.
        defaultConfig = ConfigValues.DEFAULT;
    }
}
