/*
 * An immutable holder whose options array is stored as given, not copied, so changes to that array
 * show through.
 */
package com.fenvovan.predict;

/**
 * A settings row with a title and a choice of options, shown as a radio group; the index of the
 * checked option is the stored unit value.
 */
public final class ListItem {
    public final int title;
    public final String[] options;

    public ListItem(int title, String[] options) {
        this.title = title;
        this.options = options;
    }
}
