/*
 * Immutable row model; the int title is fixed at construction.
 */
package com.fenvovan.predict;

/**
 * A settings row with a title and an on/off switch.
 */
public final class SwitchItem {
    public final int title;

    public SwitchItem(int title) {
        this.title = title;
    }
}
