/*
 * Holds the preference key where the ad-config address is stored, and the value used when none is
 * saved.
 */
package com.fenvovan.predict;

/**
 * Preference key of the ad-config server address, and its default.
 */
public final class AppConstants {
    public static final String AD_CONFIG_URL_KEY = "AD_CONFIG_URL";
    public static final String DEFAULT_AD_CONFIG_URL = "https://service.example/v1/ad_config";
}
