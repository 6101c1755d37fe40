/*
 * Decides whether to show one weather alert notification, and keeps the shared hourly forecast
 * cache current. The two inner callbacks fill WeatherCache: one stores the localized description
 * of the first alert as forecastTitle, and the other stores the hourly list, saves it as JSON and
 * refreshes widgets. sendWeatherAlerts then reads that shared state and stored preferences. It
 * stops early when the city or today's data is missing, refreshes widgets, and skips when the app
 * is in the foreground or today's cap is reached. Otherwise it tries a new alert title first, then
 * a fixed chain of condition checks, and logs the last recorded reason when nothing is shown.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public final class WeatherAlertManager {
    /**
     * Set by getInstance on its first call; the public constructor can still make separate
     * instances.
     */
    public static WeatherAlertManager instance;

    /**
     * Taken as the application context, so an Activity passed to the constructor is not kept.
     */
    public Context appContext;

    public WeatherAlertManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns the shared instance and creates it on the first call. The class lock with a second
     * null check stops two threads that both saw null from each building one. Later calls ignore
     * their context argument.
     */
    public static WeatherAlertManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherAlertManager.class) {
                if (instance == null) {
                    instance = new WeatherAlertManager(context);
                }
            }
        }
        return instance;
    }

    // 发送天气提醒通知
    public final void sendWeatherAlerts() {
        // 1.定位是否成功
        if (WeatherCache.currentCity == null) {
            // Without a current city the method stops before touching widgets, the cache or the
            // counters.
            logReason("city is null");
            return;
        }

        // 2.天气数据是否存在
        if (!WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts)) {
            // When hasDueToday rejects the in-memory hourly list, stored alert state is cleared
            // and a broadcast with action com.fenvovan.predict.null is sent. setPackage limits
            // that broadcast to this app's own package.
            logReason("data is null");
            AlertState.getInstance(appContext).clearAlerts();
            WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(appContext);
            Intent intent = new Intent("com.fenvovan.predict.null");
            intent.setPackage(appContext.getPackageName());
            ((Context) registrar.value).sendBroadcast(intent);//发送widget 清空广播
            return;
        }

        // Runs after the hasDueToday check, so that check sees the in-memory list. A non-empty
        // stored list then replaces it; a missing or empty stored list leaves it unchanged.
        loadCachedHourly();

        // Widgets are refreshed before the foreground and daily-cap checks, so they update even
        // when no notification follows.
        WidgetManager.getInstance(appContext).refreshWidgets();//刷新桌面widget

        // 判断APP是否在前台
        if (CurrentIndexFinder.isAppForeground(appContext)) {
            // While the app is in the foreground, no notification is sent and the daily counter is
            // left alone.
            logReason("app is foreground");
            return;
        } else {
            // ALERT_DATE holds the day of month of the last counter reset. A different day of
            // month resets ALERT_NUMBER to 0 and stores today's day; for example, a stored 14
            // checked on the 15th gives a count of 0.
            int date = PreferenceStore2.getInt("ALERT_DATE", 0);
            // 刷新日期
            if (WeatherUtils2.getCalendarField(Calendar.DAY_OF_MONTH) != date) {
                PreferenceStore2.putInt("ALERT_NUMBER", 0);
                PreferenceStore2.putInt("ALERT_DATE", WeatherUtils2.getCalendarField(Calendar.DAY_OF_MONTH));
            }
            //控制当日展示通知数量
            boolean canShow = PreferenceStore2.getInt("ALERT_NUMBER", 0)
                    <= FirebaseRemoteConfig.getInstance().getLong("Tips_times");
            // The cap is the remote config long Tips_times. Showing is allowed while the stored
            // count is at most that value, so with Tips_times 3, counts 0 through 3 pass and a
            // count of 4 stops here.
            if (!canShow) {
                logReason("push is reach");
                return;
            }
        }

        // Records whether an alert was shown; it decides the counter increment, the badge step and
        // whether the theme step is reached.
        boolean showResult = false;

        //标题重复不出
        if (!TextUtils.isEmpty(WeatherCache.forecastTitle) && !PreferenceStore2.getString("LOCAL_ALERT").equals(WeatherCache.forecastTitle)) {
            // A non-empty forecastTitle that differs from the value stored under LOCAL_ALERT takes
            // this branch and skips the condition chain. The title is stored before any switch is
            // checked, so a title that fails to show is still treated as seen, and later calls go
            // to the chain instead.
            PreferenceStore2.putString("LOCAL_ALERT", WeatherCache.forecastTitle);
            AlertState alertState = AlertState.getInstance(appContext);
            boolean extremeShow = false;
            // Three gates run in order: the remote feature switch, the user's
            // EXTREME_WEATHER_SWITCH (true when unset), then NotificationHelper.isAlertShown. The
            // first gate that fails writes its reason into alertState.status.
            if (FeatureFlags.isSwitchEnabled()) {
                if (!PreferenceStore2.getBoolean("EXTREME_WEATHER_SWITCH", true)) {
                    alertState.status = "extreme alert is closed";
                } else if (NotificationHelper.getInstance(alertState.context).isAlertShown()) {
                    // The notification text is the title itself, and the analytics event is sent
                    // before the notification is shown.
                    String content = WeatherCache.forecastTitle;
                    Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                    NotificationHelper alertNotification = NotificationHelper.getInstance(alertState.context);
                    alertNotification.setContentText(content);
                    alertNotification.setActionIntent("com.fenvovan.predict.extreme_weather.start");
                    alertNotification.builder.contentTitle = alertState.context.getString(2131951716);
                    alertNotification.show();
                    extremeShow = true;
                } else {
                    alertState.status = "notification is closed";
                }
            } else {
                alertState.status = "notify is closed by cloud config";
            }
            // This branch never increments ALERT_NUMBER, so a title alert does not count toward
            // the daily cap.
            showResult = extremeShow;

            if (!extremeShow) {
                // The logged reason is whatever status the failing gate wrote.
                logReason(AlertState.getInstance(appContext).status);
                return;
            }
        } else {
            // This is the same AlertState singleton; each failing check below overwrites status,
            // so the reason finally logged comes from the last check tried.
            AlertState alertState = AlertState.getInstance(appContext);

            // 雨雪提醒：最近两小时内是否有雨雪
            boolean rainSnow = false;
            // The chain tries, in order: rain or snow, icon 30, icon 31, real-feel cold, strong
            // UV, then low visibility. Each later check runs only when the previous one showed
            // nothing, so at most one of these alerts appears per call.
            if (!FeatureFlags.isSwitchEnabled()) {
                alertState.status = "notify is closed by cloud config";
            } else {
                List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                CurrentConditions rainSnowHour = null;
                // Only the first two hours are scanned, and only when the list has more than two
                // entries; with exactly two entries nothing qualifies. The first hour whose icon
                // is in rainIcons or snowIcons is used.
                if (hours != null && !hours.isEmpty() && hours.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        int icon = hours.get(i).getWeatherIcon();
                        if (alertState.rainIcons.contains(icon) || alertState.snowIcons.contains(icon)) {
                            rainSnowHour = hours.get(i);
                            break;
                        }
                    }
                }
                if (rainSnowHour == null) {
                    alertState.status = "data is null";
                } else if (!PreferenceStore2.getBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", true)) {
                    alertState.status = "rainsnow alert is closed";
                } else if (NotificationHelper.getInstance(alertState.context).isAlertShown()) {
                    // The millisBetween result is turned into whole hours by integer division,
                    // which truncates; for example, 5,400,000 ms gives 1.
                    long hoursLeft = WeatherUtils2.millisBetween(rainSnowHour.getEpochDateTime(), System.currentTimeMillis()) / 60L / 60L / 1000L;
                    // The text is formatted from the hour's icon phrase, the hour count and a unit
                    // word that getHourUnit picks for that count.
                    String content = alertState.context.getString(2131951715, rainSnowHour.getIconPhrase(), String.valueOf(hoursLeft), alertState.getHourUnit(hoursLeft));
                    Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                    NotificationHelper alertNotification = NotificationHelper.getInstance(alertState.context);
                    alertNotification.setContentText(content);
                    alertNotification.setActionIntent("com.fenvovan.predict.rain_and_snow.start");
                    alertNotification.builder.contentTitle = alertState.context.getString(2131951719);
                    alertNotification.show();
                    rainSnow = true;
                } else {
                    alertState.status = "notification is closed";
                }
            }
            showResult = rainSnow;
            //雨雪提醒不满足条件，雨雪提醒不出，可以看下面的高温
            if (!rainSnow) {
                // 高温提醒：未来六小时内是否有高温
                boolean highTemper = false;
                if (!FeatureFlags.isSwitchEnabled()) {
                    alertState.status = "notify is closed by cloud config";
                } else {
                    List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                    CurrentConditions hotHour = null;
                    // Needs at least six entries and takes the first of the first six hours whose
                    // weather icon equals 30.
                    if (hours != null && !hours.isEmpty() && hours.size() >= 6) {
                        for (int i = 0; i < 6; i++) {
                            if (hours.get(i).getWeatherIcon() == 30) {
                                hotHour = hours.get(i);
                                break;
                            }
                        }
                    }
                    if (hotHour == null) {
                        alertState.status = "data is null";
                    } else if (!PreferenceStore2.getBoolean("HIGH_TEMPERATURE_SWITCH", true)) {
                        alertState.status = "high alert is closed";
                    } else if (NotificationHelper.getInstance(alertState.context).isAlertShown()) {
                        // Whole hours are computed the same truncating way as in the rain and snow
                        // alert.
                        long hoursLeft = WeatherUtils2.millisBetween(hotHour.getEpochDateTime(), System.currentTimeMillis()) / 60L / 60L / 1000L;
                        String content = alertState.context.getString(2131951710, String.valueOf(hoursLeft), alertState.getHourUnit(hoursLeft));
                        Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                        NotificationHelper alertNotification = NotificationHelper.getInstance(alertState.context);
                        alertNotification.setContentText(content);
                        alertNotification.setActionIntent("com.fenvovan.predict.high_temperature.start");
                        alertNotification.builder.contentTitle = alertState.context.getString(2131951717);
                        alertNotification.show();
                        highTemper = true;
                    } else {
                        alertState.status = "notification is closed";
                    }
                }
                showResult = highTemper;
                if (!highTemper) {
                    // 低温提醒：未来六小时内是否有低温
                    boolean lowTemper = false;
                    if (!FeatureFlags.isSwitchEnabled()) {
                        alertState.status = "notify is closed by cloud config";
                    } else {
                        List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                        CurrentConditions coldHour = null;
                        // Same six-hour scan as the previous check, but matching icon 31.
                        if (hours != null && !hours.isEmpty() && hours.size() >= 6) {
                            for (int i = 0; i < 6; i++) {
                                if (hours.get(i).getWeatherIcon() == 31) {
                                    coldHour = hours.get(i);
                                    break;
                                }
                            }
                        }
                        if (coldHour == null) {
                            alertState.status = "data is null";
                        } else if (!PreferenceStore2.getBoolean("LOW_TEMPERATURE_SWITCH", true)) {
                            alertState.status = "low alert is closed";
                        } else if (NotificationHelper.getInstance(alertState.context).isAlertShown()) {
                            long hoursLeft = WeatherUtils2.millisBetween(coldHour.getEpochDateTime(), System.currentTimeMillis()) / 60L / 60L / 1000L;
                            String content = alertState.context.getString(2131951714, String.valueOf(hoursLeft), alertState.getHourUnit(hoursLeft));
                            Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                            NotificationHelper alertNotification = NotificationHelper.getInstance(alertState.context);
                            alertNotification.setContentText(content);
                            alertNotification.setActionIntent("com.fenvovan.predict.low_temperature.start");
                            alertNotification.builder.contentTitle = alertState.context.getString(2131951718);
                            alertNotification.show();
                            lowTemper = true;
                        } else {
                            alertState.status = "notification is closed";
                        }
                    }
                    showResult = lowTemper;
                    if (!lowTemper) {
                        // 体感低温提醒
                        boolean lowRealTemper = false;
                        if (!FeatureFlags.isSwitchEnabled()) {
                            alertState.status = "notify is closed by cloud config";
                        } else {
                            List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                            boolean isCold = false;
                            if (hours != null && !hours.isEmpty()) {
                                // Uses the single entry picked by CurrentIndexFinder.find rather
                                // than a range of hours.
                                CurrentConditions current = hours.get(CurrentIndexFinder.find(hours));
                                try {
                                    // Cold means the real-feel value is at most 5.0 after
                                    // fahrenheitToCelsius. Any exception while reading it leaves
                                    // isCold false, so the status becomes "data is null".
                                    isCold = WeatherUtils.fahrenheitToCelsius(current.getRealFeelTemperature().getValue()) <= 5.0;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!isCold) {
                                alertState.status = "data is null";
                            } else if (AppUtils.accumulateAppUseTime() <= PreferenceStore2.getInt("LOW_REAL_TEMPER_SHOW_TIME", 0) * 86400000L) {
                                alertState.status = "real alert is no reach guard time";
                            } else if (FocusNotifier.getInstance(alertState.context).isShowing()) {
                                Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                                FocusNotifier iconNotification = FocusNotifier.getInstance(alertState.context);
                                iconNotification.setActionIntent("com.fenvovan.predict.low_real_temperature.start");
                                iconNotification.builder.contentTitle = alertState.context.getString(2131951720);
                                iconNotification.setIcon(2131230905);
                                iconNotification.setTitle(alertState.context.getString(2131951916));
                                iconNotification.show();
                                lowRealTemper = true;
                            } else {
                                alertState.status = "notification is closed";
                            }
                        }
                        showResult = lowRealTemper;
                        if (!lowRealTemper) {
                            // 强紫外线提醒
                            boolean sendStrongUv = false;
                            if (!FeatureFlags.isSwitchEnabled()) {
                                alertState.status = "notify is closed by cloud config";
                            } else {
                                List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                                // Strong UV means the current entry's UV index is at least 6; a
                                // null or empty list also gives "data is null".
                                if (!(hours != null && !hours.isEmpty() && hours.get(CurrentIndexFinder.find(hours)).getUvIndex() >= 6)) {
                                    alertState.status = "data is null";
                                } else if (AppUtils.accumulateAppUseTime() <= PreferenceStore2.getInt("STRONG_UV_SHOW_TIME", 0) * 86400000L) {
                                    alertState.status = "uv alert is no reach guard time";
                                } else if (FocusNotifier.getInstance(alertState.context).isShowing()) {
                                    Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                                    FocusNotifier iconNotification = FocusNotifier.getInstance(alertState.context);
                                    iconNotification.setActionIntent("com.fenvovan.predict.strong_uv.start");
                                    iconNotification.builder.contentTitle = alertState.context.getString(2131951721);
                                    iconNotification.setIcon(2131230906);
                                    iconNotification.setTitle(alertState.context.getString(2131952153));
                                    iconNotification.show();
                                    sendStrongUv = true;
                                } else {
                                    alertState.status = "notification is closed";
                                }
                            }
                            showResult = sendStrongUv;
                            if (!sendStrongUv) {
                                //判断上述均不满足，低能见度提醒
                                boolean lowVisibility = false;
                                if (!FeatureFlags.isSwitchEnabled()) {
                                    alertState.status = "notify is closed by cloud config";
                                } else {
                                    List<CurrentConditions> hours = WeatherCache.hourlyForecasts;
                                    boolean isLowVisibility = false;
                                    if (hours != null && !hours.isEmpty()) {
                                        CurrentConditions current = hours.get(CurrentIndexFinder.find(hours));
                                        try {
                                            // Low visibility means the value converted by miToKm
                                            // is at most 3.0; exceptions leave it false.
                                            isLowVisibility = WeatherUtils.miToKm(current.getVisibility().getValue()) <= 3.0;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (isLowVisibility) {
                                        // Same day-based guard again, read from
                                        // LOW_VISIBILITY_SHOW_TIME.
                                        if (AppUtils.accumulateAppUseTime() <= PreferenceStore2.getInt("LOW_VISIBILITY_SHOW_TIME", 0) * 86400000L) {
                                            alertState.status = "visibility alert is no reach guard time";
                                        } else if (FocusNotifier.getInstance(alertState.context).isShowing()) {
                                            Analytics.getInstance().logEventWithParams("WARNING_REALLY_OUT", 3, null, null);
                                            FocusNotifier iconNotification = FocusNotifier.getInstance(alertState.context);
                                            iconNotification.setActionIntent("com.fenvovan.predict.low_visibility.start");
                                            iconNotification.builder.contentTitle = alertState.context.getString(2131951722);
                                            iconNotification.setTitle(alertState.context.getString(2131951917));
                                            iconNotification.setIcon(2131230903);
                                            iconNotification.show();
                                            lowVisibility = true;
                                        } else {
                                            alertState.status = "notification is closed";
                                        }
                                    } else {
                                        alertState.status = "data is null";
                                    }
                                }
                                showResult = lowVisibility;
                            }
                        }
                    }
                }
            }

            // Runs after whichever chain alert was shown. It sets the widget notification title
            // and a badge count of 1, applies the badge to the built notification, and refreshes
            // it from settings. Only this path raises ALERT_NUMBER.
            if (showResult) {//展示通知
                WidgetNotifier widgetNotification = WidgetNotifier.getInstance(alertState.context);
                widgetNotification.notifier.contentTitle = alertState.context.getString(2131951719);
                BadgeHelper.setCount(widgetNotification.context, 1);
                Notification notification = widgetNotification.notifier.buildNotification();
                // buildNotification may return null; the badge is then skipped, but the refresh
                // and the count increment still happen.
                if (notification != null) {
                    BadgeHelper.applyToNotification(notification);
                }
                widgetNotification.refreshFromSettings();
                //记录当日通知次数
                PreferenceStore2.putInt("ALERT_NUMBER", PreferenceStore2.getInt("ALERT_NUMBER", 0) + 1);
            }
            if (!showResult){
                // No chain alert was shown, so the last status is logged and the method stops
                // before the theme step.
                logReason(AlertState.getInstance(appContext).status);
                return;
            }
        }

        // Reached only when an alert was shown, either the title alert or one from the chain.
        WeatherUtils.applyTimeTheme();
    }

    /**
     * Restores the hourly list that HourlyListCallback saved under LOCAL_HOURLY_LIST and refreshes
     * WeatherCache; a null or empty parse result leaves the cache as it was.
     */
    public final void loadCachedHourly() {
        String json = PreferenceStore2.getString("LOCAL_HOURLY_LIST");
        List<CurrentConditions> list = JsonUtils.parseList(json, CurrentConditions.class);
        if (list != null && !list.isEmpty()) {
            WeatherCache.hourlyForecasts = list;
            WeatherCache.refresh();
        }
    }

    public final void logReason(String reason) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("reason", reason);
    }

    /**
     * Called with false from onFailure and with true from onSuccess.
     */
    private void logForecastTitleResult(boolean success) {
        // Reports the forecast title request outcome as event WARNING_R, with result set to
        // success or fail.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("result", success ? "success" : "fail");
        Analytics.getInstance().logEventWithParams("WARNING_R", 3, params, null);
    }

    /**
     * Same report for the hourly request, under event WARNING_HOUR_R.
     */
    private void logHourlyResult(boolean success) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("result", success ? "success" : "fail");
        Analytics.getInstance().logEventWithParams("WARNING_HOUR_R", 3, params, null);
    }

    /**
     * An inner class so it can reach the outer instance's private logging method; it has to be
     * created from a WeatherAlertManager instance.
     */
    public final class ForecastTitleCallback implements Callback {
        @Override
        public final void onFailure() {
            logForecastTitleResult(false);
        }

        @Override
        public final void onCanceled() {
        }

        @Override
        public final void onSuccess(Object data) {
            // The data is read as a list of WeatherAlert. Success is logged even for a null or
            // empty list, and forecastTitle then keeps its previous value.
            List result = (List) data;
            logForecastTitleResult(true);
            if (result == null || result.isEmpty()) {
                return;
            }
            // If reading the first alert's localized description throws, forecastTitle becomes the
            // empty string, which sendWeatherAlerts treats as no title.
            String forecastTitle = "";
            try {
                forecastTitle = ((WeatherAlert) result.get(0)).getDescription().getLocalized();
            } catch (Exception e) {
                e.printStackTrace();
            }
            WeatherCache.forecastTitle = forecastTitle;
        }
    }

    /**
     * An inner class that applies an hourly forecast response to the shared cache and to storage.
     */
    public final class HourlyListCallback implements Callback {

        @Override
        public final void onFailure() {
            logHourlyResult(false);
        }

        @Override
        public final void onCanceled() {

        }

        @Override
        public final void onSuccess(Object data) {
            // Any list, including an empty one, replaces the cache here, while loadCachedHourly
            // only applies a non-empty stored list.
            List result = (List) data;
            logHourlyResult(true);
            //1.全局记录本地城市城市最新一次hourly数据结果
            WeatherCache.hourlyForecasts = result;//hourly数据
            WeatherCache.refresh();

            // Saved as JSON so that loadCachedHourly can restore it on a later sendWeatherAlerts
            // call.
            PreferenceStore2.putString("LOCAL_HOURLY_LIST", JsonUtils.toJson(result));//缓存本地城市hourly数据
            WidgetManager.getInstance(appContext).refreshWidgets();//刷新桌面widget
        }
    }
}
