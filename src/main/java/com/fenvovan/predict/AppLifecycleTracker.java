package com.fenvovan.predict;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvovan.predict.ui.activity.OpenActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

/**
 * Tracks application activity lifecycle events.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Activity whose creation triggers the configuration and timer refresh.
     */
    public final Class<? extends Activity> openActivityClass = OpenActivity.class;

    /** Number of activities currently between onStart and onStop. */
    public int startedCount;

    /**
     * Reports the created activity as a page (type 2 for MarkerAnnotation, type 1 for
     * activities without TypeAnnotation). For the open activity it also notifies the
     * config holder and event reporter, and restarts the periodic timer when the
     * remote "timer_period" value has changed.
     */
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // MarkerAnnotation wins if both annotations are present. Activities with only
        // TypeAnnotation are not reported at all.
        if (activity.getClass().isAnnotationPresent(MarkerAnnotation.class)) {
            DeviceUtils.reportEvent(WeatherUtils.stringBuilderOf("page_").append(activity.getClass().getName()).toString(), 2, null);
        } else if (!activity.getClass().isAnnotationPresent(TypeAnnotation.class)) {
            DeviceUtils.reportEvent(WeatherUtils.stringBuilderOf("page_").append(activity.getClass().getName()).toString(), 1, null);
        }
        // Compares exact class names, so a subclass of OpenActivity does not trigger the refresh.
        if (activity.getClass().getName().equals(openActivityClass.getName())) {
            AdConfigManager.getInstance().fetchCloudConfig(true);
            EventTracker.getInstance().flush(true);
            TimerHolder timerHolder = TimerHolder.getInstance();
            Objects.requireNonNull(timerHolder);
            String timerPeriod = FirebaseRemoteConfig.getInstance().getString("timer_period");
            // A null lastPeriod counts as a change, so the timer is restarted on the first match.
            if (!Objects.equals(timerHolder.lastPeriod, timerPeriod)) {
                timerHolder.lastPeriod = timerPeriod;
                timerHolder.resetTimer();
                // Cancels the old task so only one periodic task stays scheduled on the shared
                // timer.
                if (timerHolder.task != null) {
                    timerHolder.task.cancel();
                }
                timerHolder.task = new PeriodicTimerTask();
                // The first run starts with no delay, then it repeats every timerHolder.period.
                timerHolder.timer.schedule(timerHolder.task, 0L, timerHolder.period);
            }
        }
    }

    /**
     * Counts a started activity so {@link #onActivityStopped} can tell when no
     * activity remains started.
     */
    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        ++startedCount;
    }

    /**
     * Passes to the event reporter whether the last started activity has stopped.
     */
    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // Reaches 0 only when every started activity has stopped. When one activity opens another,
        // the new one starts before the old one stops, so the count stays at 1 or more.
        boolean appInBackground = --startedCount == 0;
        EventTracker.getInstance().flush(appInBackground);
    }

    // No-op lifecycle callbacks required by the interface
    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }
}
