/*
 * The icon is fixed at construction; value is mutable and starts empty so it can be filled in
 * later.
 */
package com.fenvovan.predict;

/**
 * One row of the storm detail panel: its icon and the value shown next to it.
 */
public final class LegendItem {
    public final int iconRes;
    public String value = "";

    public LegendItem(int iconRes) {
        this.iconRes = iconRes;
    }
}
