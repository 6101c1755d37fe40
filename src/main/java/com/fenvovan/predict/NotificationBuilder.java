/*
 * Builds and posts a notification from public fields that callers set before building: channel id
 * and name, title, content intent, custom RemoteViews, importance, ongoing and auto-cancel. On
 * Android O and later, each build method first creates the channel with lights, vibration and
 * sound off and public lockscreen visibility. Each method then maps importance to a priority for
 * older releases. buildNotification uses the caller's views, while buildCustomNotification
 * inflates a fixed collapsed layout. showNotification builds a notification, stores it in
 * notification and posts it under the given id.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationBuilder {
    /**
     * Must be set before either build method, because both the channel and
     * NotificationCompat.Builder take it.
     */
    public String channelId;
    public String channelName;
    public String contentTitle;
    /**
     * Optional collapsed and heads-up view. When it is null, buildNotification falls back to
     * remoteViews, which is also always the expanded view.
     */
    public RemoteViews contentView;
    public Context context;
    public PendingIntent pendingIntent;
    public RemoteViews remoteViews;
    /**
     * Last notification built by showNotification. It stays null until the first build succeeds
     * and keeps its old value if a later build throws.
     */
    public Notification notification;
    public NotificationManager notificationManager;
    /**
     * Serves as the channel importance and, through the switch in each build method, as the
     * priority used before O. The default maps to PRIORITY_DEFAULT.
     */
    public int importance = NotificationManagerCompat.IMPORTANCE_DEFAULT;
    /**
     * Defaults to true, so notifications cannot be swiped away unless a caller sets this to false.
     */
    public boolean ongoing = true;
    /**
     * Only buildNotification applies this flag; buildCustomNotification never calls setAutoCancel.
     */
    public boolean autoCancel;

    public NotificationBuilder(Context context) {
        // Stores the application context, so the builder does not hold on to an Activity that was
        // passed in.
        this.context = context.getApplicationContext();
        // getSystemService may return null, which showNotification checks before posting.
        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isChannelEnabled(String channelId) {
        try {
            NotificationManagerCompat notificationManagerCompat =
                    NotificationManagerCompat.from(context);
            // If the user has turned off notifications for the whole app, this returns false
            // whatever the channel settings are.
            boolean enabled = notificationManagerCompat.areNotificationsEnabled();
            if (!enabled) {
                return false;
            }
            NotificationChannel channel =
                    notificationManagerCompat.getNotificationChannel(channelId);
            // Channels exist only from O onwards, so on older releases the app-level switch alone
            // decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (channel == null) {
                    // A channel that has not been created yet counts as enabled, because building
                    // will create it with the chosen importance.
                    return true;
                }
                // A channel the user has set to no importance is blocked even though app
                // notifications are on.
                return channel.getImportance()
                        != NotificationManager.IMPORTANCE_NONE;
            }
            return true;
        } catch (Exception ignore) {
            // Any exception during the checks makes the result false.
            return false;
        }
    }

    public Notification getNotification() {
        // Returns null until showNotification has built a notification successfully.
        return notification != null ? notification : null;
    }

    public Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not overwrite the user's settings
            // for it, so repeating this on every build is allowed.
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName,
                            importance);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            // A single zero entry, together with disabled vibration and the null sound, keeps the
            // channel silent.
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channelId)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_logo_new)
                        .setContentTitle(contentTitle)
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(contentView == null ? remoteViews : contentView)
                        .setCustomHeadsUpContentView(contentView == null ? remoteViews : contentView)
                        .setCustomBigContentView(remoteViews);
        // Maps importance to the priority used before O. Values outside the five cases keep 0,
        // which equals PRIORITY_DEFAULT.
        int pri = 0;
        switch (importance) {
            case NotificationManagerCompat.IMPORTANCE_HIGH:
                pri = NotificationCompat.PRIORITY_HIGH;
                break;
            case NotificationManagerCompat.IMPORTANCE_DEFAULT:
                pri = NotificationCompat.PRIORITY_DEFAULT;
                break;
            case NotificationManagerCompat.IMPORTANCE_LOW:
                pri = NotificationCompat.PRIORITY_LOW;
                break;
            case NotificationManagerCompat.IMPORTANCE_MIN:
                pri = NotificationCompat.PRIORITY_MIN;
                break;
            case NotificationManagerCompat.IMPORTANCE_UNSPECIFIED:
                pri = NotificationCompat.PRIORITY_DEFAULT;
                break;
        }
        builder.setPriority(pri);
        builder = builder.setOngoing(ongoing);
        // A group key taken from the current time puts each notification in its own group so posts
        // are not bundled. Two notifications built in the same millisecond would share a group.
        builder = builder.setGroup(String.valueOf(System.currentTimeMillis()));
        builder = builder.setAutoCancel(autoCancel);
        return builder.build();

    }


    public Notification buildCustomNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName,
                            importance);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // This local variable hides the contentView field, so neither contentView nor remoteViews
        // is used here; the fixed collapsed layout is inflated on each call.
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.layout_notification_collapse);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channelId)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_logo_new)
                        .setContentTitle(contentTitle)
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(contentView);
        int pri = 0;
        switch (importance) {
            case NotificationManagerCompat.IMPORTANCE_HIGH:
                pri = NotificationCompat.PRIORITY_HIGH;
                break;
            case NotificationManagerCompat.IMPORTANCE_DEFAULT:
                pri = NotificationCompat.PRIORITY_DEFAULT;
                break;
            case NotificationManagerCompat.IMPORTANCE_LOW:
                pri = NotificationCompat.PRIORITY_LOW;
                break;
            case NotificationManagerCompat.IMPORTANCE_MIN:
                pri = NotificationCompat.PRIORITY_MIN;
                break;
            case NotificationManagerCompat.IMPORTANCE_UNSPECIFIED:
                pri = NotificationCompat.PRIORITY_DEFAULT;
                break;
        }
        builder.setPriority(pri);
        builder = builder.setOngoing(ongoing);
        builder = builder.setGroup(String.valueOf(System.currentTimeMillis()));
        // No setAutoCancel call is made here, so the builder keeps its default of false.
        return builder.build();
    }


    public void showNotification(int id) {
        try {
            // The notification is stored before posting, so getNotification returns it even when
            // the manager is null.
            notification = buildNotification();
            if (notificationManager != null) {
                notificationManager.notify(id, notification);
            }
        } catch (Exception ignore) {
            // Build and post failures are printed and then swallowed, so the caller gets no
            // signal.
            ignore.printStackTrace();
        }
    }
}
