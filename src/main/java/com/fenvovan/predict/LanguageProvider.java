/*
 * Hides the soft keyboard from whichever view of the activity currently has focus.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Called by the city search when results arrive and when a city is picked: the keyboard is put
 * away so the list can be seen.
 */
public final class LanguageProvider {
    public static void ensureLocale(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide from, so the call is skipped; flag
        // 0 hides the keyboard however it was shown.
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
