/*
 * Keeps one process-wide helper that lets callers take down the pop-up notification. The
 * constructor sets up a high-importance, auto-cancelling, non-ongoing notification builder on the
 * application context. getInstance creates the helper lazily under a class lock. refresh uses only
 * the stored context, never the builder.
 */
package com.fenvovan.predict;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Owns the tips pop-up notification (channel "pop", id 10270). refresh() removes it; it runs when
 * the pop-up is closed or clicked and whenever an activity comes to the front.
 */
public final class WidgetRefresher {
    public static WidgetRefresher instance;

    public final Context context;
    public final NotificationBuilder notificationHelper;

    public WidgetRefresher(Context context) {
        // The application context is kept so the singleton does not hold on to whichever activity
        // created it.
        this.context = context.getApplicationContext();
        this.notificationHelper = new NotificationBuilder(this.context);
        this.notificationHelper.channelId = "pop";
        this.notificationHelper.channelName = "pop";
        this.notificationHelper.importance = NotificationManager.IMPORTANCE_HIGH;
        this.notificationHelper.ongoing = false;
        this.notificationHelper.autoCancel = true;
    }

    /**
     * Only the first caller's context is used; later arguments are ignored.
     */
    public static WidgetRefresher getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (WidgetRefresher.class) {
                if (instance == null) {
                    instance = new WidgetRefresher(context);
                }
            }
        }
        return instance;
    }

    public final void refresh() {
        NotificationCleaner.cancel(context, 10270);
    }
}
