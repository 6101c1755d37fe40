/*
 * Looks for an ANR affecting this app's uid and records it. reportAnr scans ActivityManager's list
 * of processes in error state, and for each NOT_RESPONDING entry with the current uid it captures
 * the main thread's stack as a JSON array of frame strings. A report is saved only when that stack
 * differs from lastReportedStack and ThreadStateChecker says the main thread is blocked, and the
 * saved stack then becomes the new lastReportedStack. Any throwable is passed to ErrorReporter.
 */
package com.fenvovan.predict;

import android.app.ActivityManager;
import android.os.Looper;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnrDetector {
    public static final AnrDetector INSTANCE = new AnrDetector();

    public static final int myUid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * JSON text of the last saved stack; this static state is updated only right after a report is
     * saved.
     */
    public static String lastReportedStack = "";


    public static final AnrReporter anrReporter = AnrReporter.INSTANCE;

    @VisibleForTesting
    public static final void reportAnr(ActivityManager am) {
        if (ErrorReporter.isIgnored(AnrDetector.class)) {
            return;
        }

        try {
            // getProcessesInErrorState can return null when no process is in an error state, hence
            // the null check below.
            List<ActivityManager.ProcessErrorStateInfo> processes = am.getProcessesInErrorState();
            if (processes != null) {
                for (ActivityManager.ProcessErrorStateInfo process : processes) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                            process.uid == myUid) {
                        Looper mainLooper = Looper.getMainLooper();
                        Thread mainThread = mainLooper.getThread();
                        StackTraceElement[] stackTrace = mainThread.getStackTrace();
                        JSONArray stacks = new JSONArray();
                        for (StackTraceElement e : stackTrace) {
                            stacks.put(e.toString());
                        }
                        String data = stacks.toString();

                        // Report each distinct main-thread stack only once
                        if (!Preconditions.areEqual(data, lastReportedStack) &&
                                ThreadStateChecker.isBlocked(mainThread)) {
                            lastReportedStack = data;
                            new AnrReport(process.shortMsg, data).save();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, AnrDetector.class);
        }
    }
}
