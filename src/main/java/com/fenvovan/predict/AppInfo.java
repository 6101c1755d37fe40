/*
 * Reads the package version once, when the class is first used, and reads the device id fresh on
 * each call; both go through WeatherFineApplication.instance.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

/** The installed app's version and the device's Android ID, read from the application context. */
public final class AppInfo {
    /**
     * Stays 0 until the static block succeeds.
     */
    public static int versionCode;
    public static String versionName = "";

    static {
        // The application instance must be set before this class is first used.
        Context context = WeatherFineApplication.instance;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The cast to int keeps only the low 32 bits of the long version code.
            versionCode = (int) info.getLongVersionCode();
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Settings.Secure.ANDROID_ID; null when it cannot be read. */
    public static String getDeviceId() {
        try {
            return Settings.Secure.getString(WeatherFineApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Returns null in place of throwing, so callers must handle a missing id.
            return null;
        }
    }
}
