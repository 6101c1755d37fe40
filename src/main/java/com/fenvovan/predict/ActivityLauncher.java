/*
 * Launches activities with FLAG_ACTIVITY_NEW_TASK and catches any Exception, printing its stack
 * trace instead of passing it to the caller. startActivity builds an explicit Intent for the given
 * class and hands it to startActivitySafely, and startAndFinish launches an Intent the same way
 * and then finishes the calling Activity.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityLauncher {

    public static void startActivity(Context context, Class<? extends AppCompatActivity> cls) {
        try {
            Intent intent = new Intent(context, cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // The flag is added again here because callers may pass an Intent built elsewhere, and
            // the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startAndFinish(Activity activity, Intent intent) {
        try {
            startActivitySafely(activity, intent);
            // This still runs when the launch fails, because startActivitySafely catches its own
            // exception.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
