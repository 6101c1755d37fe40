/*
 * Runs once per process before any screen is shown. It stores the application context in the
 * static fields of the helpers that need it, opens the config preferences and records the first
 * install time. It then registers the lifecycle callbacks and the unlock receiver, loads the
 * widgets and cached weather, and starts the remote config and ad config fetches. Every paid-user
 * check below comes back to AppSettings.isVip.
 */
package com.fenvovan.predict;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * The app's Application: holds the application context and the paid-user checks, and sets up the
 * settings, preferences, lifecycle callbacks, widgets and configuration before any screen runs.
 */
public class WeatherFineApplication extends Application {
    public static WeatherFineApplication instance;
    public static Context context;
    public static Context appContext;
    // Set by RemoteConfigManager2 once the use time passes the radar free days.
    public static boolean radarTrialExpired;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
        // AppSettings is set up first because getFirstInstallTime below reads it.
        AppSettings.init(this);
        // MODE_PRIVATE keeps the file readable only by this app.
        PrefsWriter.prefs = getSharedPreferences("weather_config", MODE_PRIVATE);
        PrefsWriter.editor = null;
        DeviceUtils.hostApp = this;
        DeviceUtils.appContext = this;
        AdSizeUtil.application = this;
        AdSizeUtil.appContext = this;
        AppContextProvider.context = this;
        // The app-events logger is set up: ad revenue may be logged (AdSizeUtil.logEvent).
        AnalyticsGate.Holder.reference.value = this;
        // A zero install time means none has been recorded yet, so the time is stored only once,
        // on the first launch.
        if (AppSettings.getFirstInstallTime() == 0L) {
            AppSettings.recordFirstInstallTime();
        }
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        // This fills WeatherCache from the saved preferences before any widget or notification
        // reads it.
        WidgetManager.getInstance(this).initWidgets();
        // USER_PRESENT reaches only receivers registered at run time.
        registerReceiver(new UserPresentReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT));
        RemoteConfigManager2.getInstance();
        RemoteConfigManager.getInstance().fetchConfig(StringHelper.INSTANCE);
        // Ad configuration: the server's place list picks the ad config level for the install's
        // channel; the daily AdMob limits come from Remote Config (0 or absent: no limit).
        AdConfigManager.getInstance().defaults = new RemoteConfig(true, AdIdHelper.getChannel(), "admob_click_limit", "admob_show_limit");
        AdCacheManager.getInstance().timeout = 10000L;
        // This runs after the defaults and the timeout are set, so the load uses both.
        AdConfigManager.getInstance().loadConfig(true, true, null);
        // Reads the advertising id, which must not happen on the main thread.
        new Thread(AdIdHelper::initAdSdk).start();
    }

    /** The paid user: no ads, all features. */
    public static boolean isAdFree() {
        return AppSettings.isVip();
    }

    public static boolean isReady() {
        return isAdFree();
    }

    public static boolean isEnabled() {
        return isAdFree();
    }

    public static boolean isQuietMode() {
        return isAdFree();
    }

    // The widgets' progress bar is hidden on a plain update once weather is cached.
    public static boolean shouldHideProgress() {
        // A non-null hourly list shows that weather has already been cached.
        return WeatherCache.hourlyForecasts != null;
    }

    // The app-events log: an ad's revenue with its value, an event without an ad (GAID_Is_Empty)
    // without one.
    public static void logEvent(String str, Bundle bundle, AdKey adKey) {
        if (adKey == null) {
            // Events with no ad are logged with a value of -1.
            AdImpressionLogger.logEvent(str, -1.0d, bundle);
        } else {
            AdImpressionLogger.logAdRevenue(str, bundle, adKey);
        }
    }

    // Runs when the Remote Config fetch has completed: applies the fetched values.
    public static void handleAction() {
        RemoteConfigManager2.getInstance().fetchRemoteConfig();
    }
}
