/*
 * Singleton that sets up and refreshes the app's weather widgets. initWidgets registers a runtime
 * receiver for unlock, clock-tick and screen-off broadcasts. It then registers actions for each of
 * the six widget provider classes and fills WeatherCache from stored settings: the first saved
 * place, the hourly list and the alert text. refreshWidgets re-shows the notifier's RemoteViews,
 * reapplies settings and broadcasts the data action. Both methods use the
 * WidgetBroadcastRegistrar's value as the Context for receivers and broadcasts.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RemoteViews;

import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneLeftTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneRightTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeMerge;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeSplit;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoMiddleIcon;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoRightIcon;

import java.util.List;

public final class WidgetManager {
    public static WidgetManager instance;
    public Context context;

    public WidgetManager(Context context) {
        // Keeps only the application context, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static WidgetManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WidgetManager.class) {
                if (instance == null) {
                    instance = new WidgetManager(context);
                }
            }
        }
        return instance;
    }

    public final void refreshWidgets() {
        WidgetNotifier notifier = WidgetNotifier.getInstance(context);
        RemoteViews remoteViews = notifier.detailViews;
        // compactViews is re-shown together with detailViews, and both are skipped when
        // detailViews is null.
        if (remoteViews != null) {
            notifier.showSummary(remoteViews);
            notifier.showSummary(notifier.compactViews);
        }
        notifier.refreshFromSettings();
        WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(context);
        Intent intent = new Intent("com.fenvovan.predict.data");
        // The package makes the broadcast reach the providers declared in the manifest too.
        intent.setPackage(context.getPackageName());
        ((Context) registrar.value).sendBroadcast(intent);
    }

    public final void initWidgets() {
        WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        // TIME_TICK and SCREEN_OFF are delivered only to receivers registered at runtime, as this
        // one is, and not to receivers declared in the manifest.
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        ((Context) registrar.value).registerReceiver(new WeatherBroadcastReceiver(), intentFilter);
        registrar.registerActions(new WeatherFineWidgetOneLeftTemper());
        registrar.registerActions(new WeatherFineWidgetOneRightTemper());
        registrar.registerActions(new WeatherFineWidgetTwoRightIcon());
        registrar.registerActions(new WeatherFineWidgetTwoMiddleIcon());
        registrar.registerActions(new WeatherFineWidgetThreeMerge());
        registrar.registerActions(new WeatherFineWidgetThreeSplit());
        // The first saved place becomes the current city. With a null or empty list, the previous
        // value stays.
        List<WeatherInfo> localPlaceList = AppSettings.getLocalPlaceList();
        if (localPlaceList != null && !localPlaceList.isEmpty()) {
            WeatherCache.currentCity = localPlaceList.get(0);
        }

        // Restores the hourly forecasts and the alert text saved under these preference keys into
        // the shared WeatherCache fields.
        WeatherCache.hourlyForecasts = JsonUtils.parseList(PreferenceStore2.getString("LOCAL_HOURLY_LIST"), CurrentConditions.class);
        WeatherCache.forecastTitle = PreferenceStore2.getString("ALERT_DESCRIPTION");
    }
}
