/*
 * Keeps the state of one foreground service's notification in a single shared instance. The first
 * showNotification starts the service named by serviceClass and records whether notifications can
 * be shown, app-wide and for the channel. Later calls re-post under notificationId only while that
 * flag holds. stopForeground clears both flags, so the next call starts the service again.
 * serviceClass must be set before the first call.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundNotifier {
    public static final ForegroundNotifier Companion = null;
    /**
     * Taken from SingletonHolder, which creates the instance when it is first initialised.
     */
    public static final ForegroundNotifier INSTANCE;

    /**
     * Set only after startForegroundService returns without throwing, and cleared by
     * stopForeground.
     */
    public boolean foreground;
    public int notificationId = 1;
    public boolean notificationsEnabled;

    public Class<?> serviceClass;

    public Notification notification;

    static {
        INSTANCE = SingletonHolder.INSTANCE;
    }

    public final Notification getNotification() {
        final Notification notification = this.notification;
        if (notification != null) {
            return notification;
        }
        // Throws when no notification has been stored yet; the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("notification");
        throw null;
    }

    public final void showNotification(final Context context, final Notification notification) {
        // Stored before either branch, so getNotification below always returns this new
        // notification.
        this.notification = notification;
        if (this.foreground) {
            // Once the service is in the foreground, a new notification is posted only while
            // notifications are enabled.
            if (!this.notificationsEnabled) {
                return;
            }
            try {
                NotificationManagerCompat.from(context).notify(this.notificationId, this.getNotification());
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            try {
                // Here the notification is not posted directly; only the service is started. If
                // the call throws, foreground stays false and the next call retries.
                ContextCompat.startForegroundService(context, new Intent(context, (Class)this.serviceClass));
                this.foreground = true;
                final NotificationManagerCompat from = NotificationManagerCompat.from(context);
                if (from.areNotificationsEnabled()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        final NotificationChannelCompat notificationChannelCompat = from.getNotificationChannelCompat(this.getNotification().getChannelId());
                        // On API 26+, a channel with importance 0 (none) counts as disabled even
                        // when the app's notifications are enabled, while a missing channel counts
                        // as enabled.
                        if (notificationChannelCompat != null && notificationChannelCompat.getImportance() == 0) {
                            this.notificationsEnabled = false;
                            return;
                        }
                    }
                    this.notificationsEnabled = true;
                    return;
                }
                this.notificationsEnabled = false;
            }
            catch (final Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    public final void stopForeground(final Service service) {
        // The flags are reset before stopping, so they stay cleared even if stopping throws.
        this.foreground = false;
        this.notificationsEnabled = false;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // 1 is the flag that removes the notification, matching the boolean form used on
                // older versions.
                service.stopForeground(1);
            }
            else {
                service.stopForeground(true);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder Companion = null;
        public static final ForegroundNotifier INSTANCE;

        static {
            INSTANCE = new ForegroundNotifier();
        }
    }
}
