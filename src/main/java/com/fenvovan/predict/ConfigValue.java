/*
 * Plain mutable fields with no checks. The drawer card fields and the remote config key and value
 * pair share this class, and Holder.instance is the one object the fetch updates.
 */
package com.fenvovan.predict;

/**
 * The current-city card at the top of the main page's drawer: city name, temperature text,
 * weather text, weather icon and background colour. A colour of 0 means the default colour.
 */
public final class ConfigValue {
    public String title;
    public String summary;
    public String label;
    public int iconRes;
    public int backgroundColor;

    /**
     * A remote config key and its last string value: CallbackAdapter refreshes the value of
     * Holder.instance after each successful fetch. Nothing in the tree names that key, so until one
     * is set the refresh reads the empty string.
     */
    public String key;
    /**
     * Starts empty rather than null, so readers get a string before any fetch.
     */
    public String value = "";

    public void setValue(String value) {
        this.value = value;
    }

    /** The one ConfigValue the remote config fetch refreshes. */
    public static final class Holder {
        /**
         * Created when Holder is first used, not when ConfigValue loads.
         */
        public static final ConfigValue instance = new ConfigValue();
    }
}
