/*
 * The icon and title are fixed per tile, while value and detail are mutable and start as "NaN" and
 * an empty string until they are filled.
 */
package com.fenvovan.predict;

/**
 * One tile of the quick-info grid: its icon and title resources, the value shown and an optional
 * detail appended to the value.
 */
public final class InfoItem {
    public final int iconRes;
    public final int titleRes;
    public String value = "NaN";
    public String detail = "";

    public InfoItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
