/*
 * Drives weather refreshes, alerts and tip notifications from three system broadcasts. Unlocking
 * sets userPresent and screen-off clears it, and time-tick work runs only while the flag is set.
 * On a qualifying tick the receiver broadcasts a data refresh and sends alerts. Unless quiet mode
 * is on, it also shows a dot or a view at fixed hours. On unlock it either refreshes forecasts or
 * sends alerts, then uses TipsPopupGuard to decide whether a tips notification or popup appears.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Pair;
import android.widget.RemoteViews;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class WeatherBroadcastReceiver extends BroadcastReceiver {
    /**
     * The flag starts false, so ticks do nothing until the first USER_PRESENT broadcast.
     */
    public boolean userPresent;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
            if (this.userPresent) {
                int hourOfDay = WeatherUtils2.getHourOfDay();
                int calendarField = WeatherUtils2.getCalendarField(12);
                // Each tick action below also needs calendarField to be 0; other ticks only read
                // the time.
                if (calendarField == 0) {
                    WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(context);
                    Objects.requireNonNull(registrar);
                    Intent dataIntent = new Intent("com.fenvovan.predict.data");
                    // setPackage limits delivery to receivers in this app's own package.
                    dataIntent.setPackage(context.getPackageName());
                    ((Context) registrar.value).sendBroadcast(dataIntent);
                    WeatherAlertManager.getInstance(WidgetManager.getInstance(context).context).sendWeatherAlerts();
                }
                if (!WeatherFineApplication.isQuietMode()) {
                    // Example: a tick at hour 12 with calendarField 0 broadcasts the dot with
                    // dot_show true, while hour 13 skips it.
                    if ((hourOfDay == 6 || hourOfDay == 12 || hourOfDay == 18) && calendarField == 0) {
                        WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(context);
                        Objects.requireNonNull(registrar);
                        Intent dotIntent = new Intent("com.fenvovan.predict.dot");
                        dotIntent.putExtra("dot_show", true);
                        dotIntent.setPackage(context.getPackageName());
                        ((Context) registrar.value).sendBroadcast(dotIntent);
                    }
                    // At hours 11 and 20 the view is made visible in whichever of the two
                    // RemoteViews exist, and then the notification is rebuilt from settings.
                    if ((hourOfDay == 11 || hourOfDay == 20) && calendarField == 0) {
                        WidgetNotifier notifier = WidgetNotifier.getInstance(context);
                        RemoteViews remoteViews = notifier.compactViews;
                        if (remoteViews != null) {
                            remoteViews.setViewVisibility(2131362836, 0);
                        }
                        RemoteViews expandedViews = notifier.detailViews;
                        if (expandedViews != null) {
                            expandedViews.setViewVisibility(2131362836, 0);
                        }
                        notifier.refreshFromSettings();
                    }
                }
            }
        } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.userPresent = true;
            WeatherAlertManager instance = WeatherAlertManager.getInstance(WidgetManager.getInstance(context).context);
            Objects.requireNonNull(instance);
            long useTime = AppUtils.accumulateAppUseTime();
            // REQUEST_TIME defaults to the current use time, so with no stored value the
            // comparison is false and the alert branch below runs. A stored value below the
            // accumulated use time selects the refresh path.
            if (useTime > PreferenceStore2.getLong("REQUEST_TIME", useTime)) {
                if (FirebaseRemoteConfig.getInstance().getLong("Requests_weakType") != 0) {
                    // With a non-zero Requests_weakType, a REQUEST_DATE matching the current
                    // field-5 value reuses cached hourly data. Any other value clears the cache
                    // and may fetch again.
                    if (PreferenceStore2.getInt("REQUEST_DATE", 0) == WeatherUtils2.getCalendarField(5)) {
                        instance.loadCachedHourly();
                        WidgetManager.getInstance(instance.appContext).refreshWidgets();
                    } else {
                        WeatherCache.hourlyForecasts = null;
                        // A fetch needs a current city and the app in the background. REQUEST_DATE
                        // is stored only then, so a skipped fetch can run on a later unlock, while
                        // the cleared cache stays empty.
                        if (WeatherCache.currentCity != null && !CurrentIndexFinder.isAppForeground(instance.appContext)) {
                            PreferenceStore2.putInt("REQUEST_DATE", WeatherUtils2.getCalendarField(5));
                            HourlyForecastFetcher.fetchHourlyForecasts(WeatherCache.currentCity.getLocationKey(), instance.new HourlyListCallback());
                            AlertViewHelper.fetchAlerts(WeatherCache.currentCity.getLocationKey(), instance.new ForecastTitleCallback());
                        }
                    }
                } else {
                    // When Requests_weakType is 0, a full request is made and a
                    // "com.fenvovan.predict.null" broadcast goes to this package.
                    WeatherRequester.getInstance(instance.appContext).request();
                    WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(instance.appContext);
                    Objects.requireNonNull(registrar);
                    Intent requestIntent = new Intent("com.fenvovan.predict.null");
                    requestIntent.setPackage(context.getPackageName());
                    ((Context) registrar.value).sendBroadcast(requestIntent);
                }
            } else {
                int hourOfDay = WeatherUtils2.getHourOfDay();
                // Hours 6 to 11 use the morning flag. Any other hour below 18, including 0 to 5,
                // uses the afternoon flag, and 18 to 23 use the night flag. Example: hour 3 checks
                // USER_PRESENT_AFTERNOON.
                if (6 <= hourOfDay && hourOfDay < 12) {
                    if (!PreferenceStore2.getBoolean("USER_PRESENT_MORNING", false)) {
                        instance.sendWeatherAlerts();
                    }
                } else if (hourOfDay < 18) {
                    if (!PreferenceStore2.getBoolean("USER_PRESENT_AFTERNOON", false)) {
                        instance.sendWeatherAlerts();
                    }
                } else if (hourOfDay < 24 && !PreferenceStore2.getBoolean("USER_PRESENT_NIGHT", false)) {
                    instance.sendWeatherAlerts();
                }
            }
            // Double-checked creation under the class lock builds the guard once, from the first
            // context that gets here.
            if (TipsPopupGuard.instance == null) {
                synchronized (TipsPopupGuard.class) {
                    if (TipsPopupGuard.instance == null) {
                        TipsPopupGuard.instance = new TipsPopupGuard(context);
                    }
                }
            }
            TipsPopupGuard tipsGuard = TipsPopupGuard.instance;
            Objects.requireNonNull(tipsGuard);
            boolean guardTimeReached;
            // A Tips_Guard_Time of 0 counts the guard as reached whenever the current field-5
            // value differs from the install time's. Any other value must be covered by use time
            // of at least value times 3,600,000; for example, 2 needs 7,200,000.
            if (FirebaseRemoteConfig.getInstance().getLong("Tips_Guard_Time") == 0) {
                if (WeatherUtils2.getCalendarField(5) != WeatherUtils2.getFieldFromMillis(5, AppSettings.getFirstInstallTime())) {
                    guardTimeReached = true;
                } else {
                    guardTimeReached = false;
                }
            } else if (AppUtils.accumulateAppUseTime() >= FirebaseRemoteConfig.getInstance().getLong("Tips_Guard_Time") * 3600000L) {
                guardTimeReached = true;
            } else {
                guardTimeReached = false;
            }
            // Each failed check logs its reason through logSkip and shows nothing.
            if (guardTimeReached) {
                if (!CurrentIndexFinder.isAppForeground((Context) tipsGuard.context)) {
                    if (((NotificationBuilder) WidgetRefresher.getInstance((Context) tipsGuard.context).notificationHelper).isChannelEnabled("pop")) {
                        int hourOfDay2 = WeatherUtils2.getHourOfDay();
                        Pair<String, Boolean> tipsPair;
                        // Hours 0 to 4 use the early-morning timestamp with the night switch.
                        // Hours 5 to 11 give am_tips, 12 to 17 give pm_tips, and any other hour
                        // gives night_tips.
                        if (hourOfDay2 < 0 || hourOfDay2 >= 5) {
                            if (5 <= hourOfDay2 && hourOfDay2 < 12) {
                                // A slot is due when its stored time is not today and its switch
                                // is on. The 0 default is never today, so a slot that has never
                                // been shown is due.
                                tipsPair = new Pair<>("am_tips", !DateUtils.isToday(PreferenceStore2.getLong("KEY_TIPS_MORNING_TIME", 0L)) && PreferenceStore2.getBoolean("TIP_MORNING_SWITCH", true));
                            } else if (12 <= hourOfDay2 && hourOfDay2 < 18) {
                                tipsPair = new Pair<>("pm_tips", !DateUtils.isToday(PreferenceStore2.getLong("KEY_TIPS_AFTERNOON_TIME", 0L)) && PreferenceStore2.getBoolean("TIP_AFTERNOON_SWITCH", true));
                            } else {
                                tipsPair = new Pair<>("night_tips", !DateUtils.isToday(PreferenceStore2.getLong("KEY_TIPS_NIGHT_TIME", 0L)) && AppSettings.isTipNightSwitchOn());
                            }
                        } else {
                            tipsPair = new Pair<>("night_tips", !DateUtils.isToday(PreferenceStore2.getLong("KEY_TIPS_EARLY_MORNING_TIME", 0L)) && AppSettings.isTipNightSwitchOn());
                        }
                        if (tipsPair.second) {
                            if (FeatureFlags.isSwitchEnabled()) {
                                Context context2 = (Context) tipsGuard.context;
                                String str = tipsPair.first;
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                linkedHashMap.put("func", str);
                                // The event is logged before the version check, so it is recorded
                                // on both the notification path and the popup path.
                                Analytics.getInstance().logEventWithParams("ALTER_REALLY_OUT", 3, linkedHashMap, null);
                                Intent intent2 = new Intent(context2, PopupWindowPageActivity.class);
                                intent2.addFlags(268468224);
                                // Whether forecasts cover today chooses between the data layouts
                                // and the no-data layouts, and it is also passed to the popup.
                                boolean hasDueToday = WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts);
                                intent2.putExtra("extra_has_data", hasDueToday);
                                intent2.putExtra("extra_type", str);
                                boolean defaultStyle = FeatureFlags.getNotifyStyle() == 0L;
                                // API 26 and above get a notification. Older versions start the
                                // popup activity directly, which is the only use of intent2.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    WidgetRefresher refresher = WidgetRefresher.getInstance(context2);
                                    NotificationLayout bigLayout = hasDueToday ? new WeatherWidget(str, defaultStyle) : new NoDataLayout(str, defaultStyle);
                                    NotificationLayout smallLayout = hasDueToday ? new CompactWeatherLayout(str, defaultStyle) : new TextDialog(str, defaultStyle);
                                    Objects.requireNonNull(refresher);
                                    if (FeatureFlags.isSwitchEnabled()) {
                                        // The big layout becomes the expanded view and the small
                                        // one the collapsed content. Clicks open the big layout's
                                        // intent only when notify_all_click is on or the notify
                                        // style is 1; otherwise they go to a broadcast with an
                                        // empty Intent.
                                        bigLayout.setExpanded(true);
                                        smallLayout.setExpanded(false);
                                        ((NotificationBuilder) refresher.notificationHelper).remoteViews = bigLayout;
                                        ((NotificationBuilder) refresher.notificationHelper).contentView = smallLayout;
                                        ((NotificationBuilder) refresher.notificationHelper).pendingIntent = (!FirebaseRemoteConfig.getInstance().getBoolean("notify_all_click") && 1L != FeatureFlags.getNotifyStyle()) ? PendingIntent.getBroadcast((Context) refresher.context, 0, new Intent(), PendingIntentFlags.FLAGS) : bigLayout.getClickIntent();
                                        ((NotificationBuilder) refresher.notificationHelper).showNotification(10270);
                                    }
                                } else {
                                    context2.startActivity(intent2);
                                }
                            } else {
                                tipsGuard.logSkip("notify is closed by cloud config");
                            }
                        } else {
                            tipsGuard.logSkip("already show or setting is closed");
                        }
                    } else {
                        tipsGuard.logSkip("notification is closed");
                    }
                } else {
                    tipsGuard.logSkip("app is foreground");
                }
            } else {
                tipsGuard.logSkip("no reach guard time");
            }
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            // After this, ticks do nothing until the next USER_PRESENT sets the flag again.
            this.userPresent = false;
        }
    }
}
