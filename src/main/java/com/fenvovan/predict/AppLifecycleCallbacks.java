/*
 * Hooks activity lifecycle events: each created or resumed activity refreshes the widgets through
 * WidgetRefresher and cancels through NotificationHelper. Creation also logs NEW_USER_ACTIVE once
 * and posts the WidgetNotifier notification through NotificationSender; the other callbacks do
 * nothing.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final WeatherFineApplication application;

    public AppLifecycleCallbacks(WeatherFineApplication application) {
        this.application = application;
    }
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        WidgetRefresher.getInstance(WeatherFineApplication.instance).refresh();
        NotificationHelper.getInstance(WeatherFineApplication.instance).cancel();
        WeatherFineApplication application = this.application;
        // Fails fast with NullPointerException if this was built with a null application; the
        // field is used for nothing else.
        Objects.requireNonNull(application);
        // markNewActive right after logging keeps later activities from logging the event again,
        // as long as isNewActiveStatus reads that mark.
        if (!AppSettings.isNewActiveStatus()) {
            Analytics.getInstance().logEventWithParams("NEW_USER_ACTIVE", 1, null, null);
            AppSettings.markNewActive();
        }
        WeatherFineApplication app = WeatherFineApplication.instance;
        Notification notification = WidgetNotifier.getInstance(activity.getApplicationContext()).getNotification();
        // NotificationSender binds the notifier to the ForecastRemind service and id 10323 first.
        NotificationSender.INSTANCE.send(app, notification);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // A new activity runs this pair twice: once in onActivityCreated, then again here when it
        // resumes.
        WidgetRefresher.getInstance(WeatherFineApplication.instance).refresh();
        NotificationHelper.getInstance(WeatherFineApplication.instance).cancel();
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }
}
