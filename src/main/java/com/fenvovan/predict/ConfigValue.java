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
}
