/*
 * Cancels the notification with that id through NotificationManagerCompat; an id with nothing
 * posted has no effect.
 */
package com.fenvovan.predict;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Removes a posted notification of this app by its id.
 */
public final class NotificationCleaner {
    public static void cancel(Context context, int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }
}
