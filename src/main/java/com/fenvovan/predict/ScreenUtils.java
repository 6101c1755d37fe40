/*
 * Static helpers for screen measurements. Total height comes from the display metrics, the bar
 * heights come from the platform's own dimension resources looked up by name, and whether a
 * navigation bar shows comes from the window's current insets. The resource lookups need
 * WeatherFineApplication.instance to be set.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen measurements in pixels, read from the application's resources or, for the navigation
 * bar, from the activity's window.
 */
public final class ScreenUtils {

    public static int getScreenHeight() {
        DisplayMetrics metrics = WeatherFineApplication.instance.getResources().getDisplayMetrics();
        // heightPixels is the display's current height, so the value changes with rotation.
        return metrics.heightPixels;
    }

    /**
     * The system's status bar height, or 0 when the platform does not define one.
     */
    public static int getStatusBarHeight() {
        return getSystemDimension("status_bar_height");
    }

    /**
     * The system's navigation bar height, or 0 when the platform does not define one.
     */
    public static int getNavigationBarHeight() {
        return getSystemDimension("navigation_bar_height");
    }

    /**
     * True when the activity's window shows a navigation bar at the bottom. A null activity, or a
     * window not yet attached, counts as none.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Null until the decor view is attached to a window, which counts as no bar.
        WindowInsets insets = decorView.getRootWindowInsets();
        // Only the bottom inset is checked, so a navigation bar on the side of the screen counts
        // as none.
        return insets != null && insets.getSystemWindowInsetBottom() > 0;
    }

    private static int getSystemDimension(String name) {
        Resources resources = WeatherFineApplication.instance.getResources();
        // getIdentifier returns 0 when no such resource exists, so 0 is returned instead of
        // calling getDimensionPixelSize and getting Resources.NotFoundException.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
