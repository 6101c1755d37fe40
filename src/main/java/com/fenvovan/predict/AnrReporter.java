/*
 * Each run passes the application's ActivityManager to AnrDetector.reportAnr; the shared INSTANCE
 * is the object that gets scheduled.
 */
package com.fenvovan.predict;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The periodic ANR check AnrDetector.scheduler runs: asks the ActivityManager for processes in
 * error state.
 */
public final class AnrReporter implements Runnable {
    public static final AnrReporter INSTANCE = new AnrReporter();

    @Override
    public final void run() {
        // WeatherFineApplication.instance must already be set when the first run happens.
        AnrDetector.reportAnr((ActivityManager) WeatherFineApplication.instance.getSystemService(Context.ACTIVITY_SERVICE));
    }
}
