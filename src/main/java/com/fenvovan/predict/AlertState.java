/*
 * A lazily created singleton holding the application context, a status string and two fixed sets
 * of icon codes. The alert manager reads the sets to classify a forecast and writes status to
 * explain a skipped alert. getHourUnit and clearAlerts use the stored context, so they keep
 * working after the first caller's activity is gone.
 */
package com.fenvovan.predict;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * State of WeatherAlertManager's checks: the reason the last check did not show an alert, and the
 * weather icon codes counted as rain or snow (the rain and snow codes of
 * WeatherUtils2.getWeatherCategory).
 */
public final class AlertState {
    public static AlertState instance;

    public final Context context;
    public String status = "";
    /**
     * Checked by boxed Integer membership; an icon in neither set counts as neither rain nor snow.
     */
    public final Set<Integer> rainIcons = new HashSet<>(Arrays.asList(12, 13, 14, 15, 16, 17, 18, 26, 39, 40, 41, 42));
    public final Set<Integer> snowIcons = new HashSet<>(Arrays.asList(19, 20, 21, 22, 23, 24, 25, 29, 43, 44));

    public AlertState(Context context) {
        // Storing the application context rather than the caller's keeps this long-lived singleton
        // from holding an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored.
     */
    public static AlertState getInstance(Context context) {
        if (instance == null) {
            synchronized (AlertState.class) {
                // The second check inside the lock stops a thread that waited for the lock from
                // building another instance.
                if (instance == null) {
                    instance = new AlertState(context);
                }
            }
        }
        return instance;
    }

    /** "hour" or "hours" for the given count. */
    public final String getHourUnit(long hours) {
        // The count picks the plural form: in English, 1 gives the singular and 3 the plural.
        return context.getResources().getQuantityString(R.plurals.alert_hour_unit, (int) hours);
    }

    /** Removes the posted alerts: the text alert (NotificationHelper) and the icon alert (FocusNotifier). */
    public final void clearAlerts() {
        NotificationCleaner.cancel(context, 10256);
        NotificationCleaner.cancel(context, 4096);
    }
}
