/*
 * Holds a single application context for the tips pop-up checks and writes a debug log line giving
 * why a pop-up was not shown; the static instance is left for WeatherBroadcastReceiver to fill.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.util.Log;

/**
 * Holds the context of the tips pop-up checks in WeatherBroadcastReceiver (built lazily there)
 * and logs why a pop-up was skipped.
 */
public final class TipsPopupGuard {
    public static TipsPopupGuard instance;

    public final Context context;

    public TipsPopupGuard(Context context) {
        // The application context lives as long as the process, so keeping it here never holds a
        // screen alive.
        this.context = context.getApplicationContext();
    }

    public final void logSkip(String reason) {
        Log.d("TipsPopupGuard", reason);
    }
}
