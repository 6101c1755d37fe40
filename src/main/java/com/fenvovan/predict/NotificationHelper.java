/*
 * Builds and posts an "alert" notification from two custom layouts, one collapsed and one
 * expanded. A single shared instance is obtained through getInstance. Callers chain
 * setActionIntent and setContentText to fill in the builder and both layouts, then call show,
 * which posts under id 10256. The cancel method removes that same id.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import com.fenvovan.predict.ui.activity.RoutePageActivity;

public final class NotificationHelper {
    public NotificationBuilder builder;
    public Context context;
    public RemoteViews collapsedViews;
    public final RemoteViews expandedViews;
    /**
     * The shared instance that getInstance creates lazily.
     */
    public static NotificationHelper instance;

    /**
     * Keeps the application context rather than the caller's, so the shared instance holds no
     * Activity. The collapsed layout goes to the builder's remoteViews and the expanded one to its
     * contentView.
     */
    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.builder = new NotificationBuilder(this.context);
        this.builder.ongoing = false;
        this.builder.autoCancel = true;
        this.builder.channelName = "alert";
        this.builder.channelId = "alert";
        this.builder.importance = 4;
        this.collapsedViews = new RemoteViews(this.context.getPackageName(), R.layout.layout_notification);
        this.expandedViews = new RemoteViews(this.context.getPackageName(), R.layout.layout_notification2);
        this.builder.remoteViews = this.collapsedViews;
        this.builder.contentView = this.expandedViews;
        this.builder.autoCancel = true;
        this.builder.ongoing = false;
    }

    /**
     * Tapping the notification opens RoutePageActivity with the given action. Returns this so
     * calls can be chained.
     */
    public final NotificationHelper setActionIntent(String action) {
        NotificationBuilder notificationBuilder = this.builder;
        Intent intent = new Intent(this.context, RoutePageActivity.class);
        intent.setAction(action);
        notificationBuilder.pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntentFlags.DEFAULT_FLAGS);
        return this;
    }

    /**
     * Writes the current time, the cached weather summary and contentText into both layouts. Only
     * TIME_UNIT values 0 and 1 produce a time string; any other value leaves the date-time text as
     * it was. A null layout is skipped.
     */
    public final NotificationHelper setContentText(String contentText) {
        // Flags 65 and 129 format the time on a 12-hour or 24-hour clock, per the TIME_UNIT setting
        RemoteViews views = this.collapsedViews;
        long millis = System.currentTimeMillis();
        int[] valueOfUnit = new int[0];
        int timeUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
        if (valueOfUnit.length != 0) {
            timeUnit = valueOfUnit[0];
        }
        String formatted = null;
        if (timeUnit == 0) {
            formatted = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(millis), 65);
        } else if (timeUnit == 1) {
            formatted = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(millis), 129);
        }
        if (formatted != null && views != null) {
            views.setTextViewText(R.id.p_small_date_time, formatted);
        }
        RemoteViews views2 = this.expandedViews;
        long millis2 = System.currentTimeMillis();
        int[] valueOfUnit2 = new int[0];
        int timeUnit2 = PreferenceStore2.getInt("TIME_UNIT", 1);
        if (valueOfUnit2.length != 0) {
            timeUnit2 = valueOfUnit2[0];
        }
        String formatted2 = null;
        if (timeUnit2 == 0) {
            formatted2 = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(millis2), 65);
        } else if (timeUnit2 == 1) {
            formatted2 = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(millis2), 129);
        }
        if (formatted2 != null && views2 != null) {
            views2.setTextViewText(R.id.p_small_date_time, formatted2);
        }
        if (this.collapsedViews != null) {
            this.collapsedViews.setTextViewText(R.id.p_title, WeatherCache.getSummary());
        }
        if (this.expandedViews != null) {
            this.expandedViews.setTextViewText(R.id.p_title, WeatherCache.getSummary());
        }
        if (this.collapsedViews != null) {
            this.collapsedViews.setTextViewText(R.id.p_small_text, contentText);
        }
        if (this.expandedViews != null) {
            this.expandedViews.setTextViewText(R.id.p_small_text, contentText);
        }
        return this;
    }

    /**
     * Does nothing while the feature switch is off. Otherwise it first cancels notification id 1,
     * then logs WARNING_SHOW and posts this notification as id 10256.
     */
    public final void show() {
        if (!FeatureFlags.isSwitchEnabled()) {
            return;
        }
        NotificationCleaner.cancel(this.context, 1);
        if (this.builder != null) {
            Analytics.getInstance().logEventWithParams("WARNING_SHOW", 2, null, null);
            this.builder.showNotification(10256);
        }
    }

    /**
     * Asks the builder about the "alert" channel set up in the constructor. Nothing here checks
     * whether notification 10256 is currently posted.
     */
    public final boolean isAlertShown() {
        return this.builder.isChannelEnabled("alert");
    }

    public final void cancel() {
        NotificationCleaner.cancel(this.context, 10256);
    }

    /**
     * Only the first call's context is used to build the instance; contexts passed to later calls
     * are ignored. The lock is taken only while no instance exists yet.
     */
    public static NotificationHelper getInstance(Context context) {
        if (NotificationHelper.instance == null) {
            synchronized (NotificationHelper.class) {
                if (NotificationHelper.instance == null) {
                    NotificationHelper.instance = new NotificationHelper(context);
                }
            }
            return NotificationHelper.instance;
        }
        return NotificationHelper.instance;
    }
}
