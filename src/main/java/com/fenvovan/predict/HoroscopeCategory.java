/*
 * An immutable value for one sign, set once and read by the pickers and cards.
 */
package com.fenvovan.predict;

/**
 * One horoscope sign as the pickers and cards show it: its icon, its name and the dates it covers.
 */
public final class HoroscopeCategory {
    public final int iconRes;
    public final String title;
    public final String subtitle;

    public HoroscopeCategory(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
