/*
 * Gives an activity's status bar the colour that AppSettings reports as the theme colour.
 */
package com.fenvovan.predict;

import android.app.Activity;

/**
 * Window set-up shared by every screen.
 */
public final class WindowHelper {
    // The status bar takes the theme colour.
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(AppSettings.getThemeColor());
    }
}
