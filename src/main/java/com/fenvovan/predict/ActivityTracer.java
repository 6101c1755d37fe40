/*
 * A shared static list that other code fills and empties; track only scans it and finishes
 * duplicates of one screen.
 */
package com.fenvovan.predict;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created.
 */
public final class ActivityTracer {
    public static final List<Activity> activities = new ArrayList<>();

    // Keeps one instance of the given screen: earlier ones still open are finished.
    public static void track(Class<? extends Activity> screen) {
        // The loop stops one short of the end, so the last entry, the newest activity, is never
        // finished even if it is of the given class. With three open screens of that class, only
        // the first two are closed.
        for (int i = 0; i < activities.size() - 1; i++) {
            Activity activity = activities.get(i);
            if (activity.getClass() == screen) {
                activity.finish();
            }
        }
    }
}
