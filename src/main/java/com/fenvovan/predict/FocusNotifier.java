/*
 * Builds and posts a high-importance, auto-cancelling notification on its own channel, using a
 * collapsed and an expanded RemoteViews layout. One instance is shared per process. Callers fill
 * it through the chained setters, which write the title and icon into both layouts and set the tap
 * target, then call show. show posts only when the feature switch is on, and it first cancels
 * notification 1.
 */
package com.fenvovan.predict;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.fenvovan.predict.ui.activity.RoutePageActivity;

public final class FocusNotifier {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile FocusNotifier INSTANCE;

    public final Context appContext;
    public final NotificationBuilder builder;
    public final RemoteViews collapsedViews;
    public final RemoteViews expandedViews;

    public FocusNotifier(Context context) {
        // The application context is kept so the shared instance does not hold on to a caller's
        // activity.
        appContext = context.getApplicationContext();

        builder = new NotificationBuilder(context);
        builder.ongoing = false;
        builder.autoCancel = true;

        builder.channelId = "weather_focus_tips";
        builder.channelName = "weather_focus_tips";
        builder.importance = NotificationManager.IMPORTANCE_HIGH;

        collapsedViews = new RemoteViews(context.getPackageName(), R.layout.predict_notification_bar_collapsed_1);
        expandedViews = new RemoteViews(context.getPackageName(), R.layout.predict_notification_bar_collapsed);

        builder.contentView = collapsedViews;
        builder.remoteViews = expandedViews;

        builder.autoCancel = true;
        builder.ongoing = false;
    }

    public static FocusNotifier getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (NotificationHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FocusNotifier(context);
                }
            }
        }
        return INSTANCE;
    }

    public final void show() {
        if (!FeatureFlags.isSwitchEnabled()) {
            return;
        }
        NotificationCleaner.cancel(appContext, 1);

        if (builder != null) {
            Analytics.getInstance().logEventWithParams("WARNING_SHOW", 2, null, null);
            builder.showNotification(4096);
        }
    }

    public final FocusNotifier setTitle(String title) {
        if (collapsedViews != null) {
            // Each setter writes both layouts so the collapsed and expanded views stay in step,
            // and returns this for chaining.
            collapsedViews.setTextViewText(R.id.RemoteView, title);
        }
        if (expandedViews != null) {
            expandedViews.setTextViewText(R.id.RemoteView, title);
        }
        return this;
    }

    public final FocusNotifier setIcon(int icon) {
        if (collapsedViews != null) {
            collapsedViews.setImageViewResource(R.id.viewList, icon);
        }
        if (expandedViews != null) {
            expandedViews.setImageViewResource(R.id.viewList, icon);
        }
        return this;
    }

    public final FocusNotifier setActionIntent(String action) {
        Intent intent = new Intent(appContext, RoutePageActivity.class);
        intent.setAction(action);
        // Each call replaces the previous tap intent; a tap opens RoutePageActivity carrying the
        // given action.
        builder.pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntentFlags.FLAGS);
        return this;
    }

    public final boolean isShowing() {
        // Reports the builder's check on this channel id, not whether a notification is currently
        // on screen.
        boolean isEnabled = builder.isChannelEnabled("weather_focus_tips");
        return isEnabled;
    }
}
