/*
 * Single helper that turns a TextView's CharSequence into a String; toString drops any spans and
 * styling.
 */
package com.fenvovan.predict;

import android.widget.TextView;

/**
 * Reads what a text view currently shows.
 */
public final class TextInputReader {
    /** The view's text, or null when it has none. */
    public static String readText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }
}
