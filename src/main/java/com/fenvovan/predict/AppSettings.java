/*
 * Static settings facade over a shared preferences file. init stores the application, opens the
 * preferences into PreferenceStore2, creates a handler and picks the theme id. The getters and
 * setters then read and write fixed keys, each with its own default, and list values travel as
 * JSON strings through JsonUtils. init has to run before any other call, because every other
 * method reads PreferenceStore2 or the application it sets.
 */
package com.fenvovan.predict;

import android.app.Application;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    public static Application application;
    public static int themeId;

    public static void init(Application app) {
        application = app;
        PreferenceStore2.preferences = app.getApplicationContext().getSharedPreferences("weather_sp", 0);
        // new Handler() binds to the calling thread's looper, so init must be called on a thread
        // that has one.
        AppUtils.mainHandler = new Handler();
        themeId = 2131230899;
    }

    public static void setTemperatureUnit(int unit) {
        PreferenceStore2.putInt("TEMPERATURE_UNIT", unit);
    }

    public static int getTemperatureUnit() {
        return PreferenceStore2.getInt("TEMPERATURE_UNIT", 0);
    }

    public static int getDateUnit() {
        return PreferenceStore2.getInt("DATE_UNIT", 0);
    }

    public static int getPrecipitationUnit() {
        // Unlike the temperature and date units, precipitation defaults to 1 when unset.
        return PreferenceStore2.getInt("PRECIPITATION_UNIT", 1);
    }

    public static List getLocalPlaceList() {
        // The list is kept as one JSON string, and its elements are parsed back as WeatherInfo.
        return JsonUtils.parseList(PreferenceStore2.getString("LOCAL_PLACE_LIST"), WeatherInfo.class);
    }

    public static void setLocalPlaceList(List list) {
        // Replaces the whole stored list; nothing is merged with the earlier value.
        PreferenceStore2.putString("LOCAL_PLACE_LIST", JsonUtils.toJson(list));
    }

    public static void recordFirstInstallTime() {
        // Each call overwrites the earlier value, and the getter returns 0 if this was never
        // called.
        PreferenceStore2.putLong("FIRST_INSTALL_TIME", System.currentTimeMillis());
    }

    public static long getFirstInstallTime() {
        return PreferenceStore2.getLong("FIRST_INSTALL_TIME", 0L);
    }

    public static void markNewActive() {
        PreferenceStore2.putBoolean("KEY_NEW_ACTIVE_STATUS", true);
    }

    public static boolean isNewActiveStatus() {
        return PreferenceStore2.getBoolean("KEY_NEW_ACTIVE_STATUS", false);
    }

    public static void setUserPresentNight(boolean flag) {
        PreferenceStore2.putBoolean("USER_PRESENT_NIGHT", flag);
    }

    public static void setUserPresentMorning(boolean flag) {
        PreferenceStore2.putBoolean("USER_PRESENT_MORNING", flag);
    }

    public static void setUserPresentAfternoon(boolean flag) {
        PreferenceStore2.putBoolean("USER_PRESENT_AFTERNOON", flag);
    }

    public static boolean isVip() {
        String vipStatus = PreferenceStore2.getString("VIP_STATUS");
        // Only an exact match with the stored string counts, so a missing or different value gives
        // false.
        return "U2FsdGVkX1+7ZboPNl4+DobLsasap4ruoRV2D8RT1QdywrXAwWj2rA==".equals(vipStatus);
    }

    public static boolean isTipNightSwitchOn() {
        // This switch and the notification push switch both default to on when never set.
        return PreferenceStore2.getBoolean("TIP_NIGHT_SWITCH", true);
    }

    public static boolean isNotificationPushOn() {
        return PreferenceStore2.getBoolean("NOTIFICATION_PUSH_SWITCH", true);
    }

    public static int getRadarFreeDay() {
        return PreferenceStore2.getInt("RADAR_FREE_DAY", 0);

    }

    public static int getThemeColor() {
        // Picks one of two color resources, depending on whether themeId still holds the value
        // init gave it.
        return themeId == 2131230899 ? ContextCompat.getColor(application, 2131099867) : ContextCompat.getColor(application, 2131100456);
    }

    public static boolean isAlertId(int alertId) {
        List alertIds = JsonUtils.parseList(PreferenceStore2.getString("ALERT_IDS"), Integer.class);
        // A null or empty parsed list gives false before contains runs; alertId is boxed to
        // Integer, so it matches the parsed Integer elements.
        return alertIds != null && !((ArrayList) alertIds).isEmpty() && ((ArrayList) alertIds).contains(alertId);
    }
}
