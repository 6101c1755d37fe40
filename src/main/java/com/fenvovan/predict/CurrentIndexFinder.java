/*
 * Static helpers that read the device clock, the locale and the process state. find matches hourly
 * entries against local time. isExpired and isStale share the thirty-minute MAX_AGE_MILLIS, but
 * one measures age on the wall clock and the other on time since boot. The RecyclerView helpers
 * set up a list.
 */
package com.fenvovan.predict;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * App-wide clock and language helpers: the current hour in an hourly list, the freshness of cached
 * data, the request language and whether the app is in the foreground.
 */
public final class CurrentIndexFinder {
    /** How long a cached response or a loaded horoscope stays fresh. */
    public static final long MAX_AGE_MILLIS = 30L * 60L * 1000L;

    /**
     * Index of the entry whose day of month and hour equal the device clock's; 0 when none does,
     * so the result is always a valid index of a non-empty list.
     */
    public static int find(List<CurrentConditions> list) {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // One Calendar in the default time zone is reused for every entry, so entry times and the
        // device clock are compared in the same zone.
        Calendar entryTime = Calendar.getInstance();
        for (int i = 0; i < list.size(); i++) {
            CurrentConditions entry = list.get(i);
            if (entry == null) {
                continue;
            }
            // For example, 1700000000 is below the 100000000000 threshold and becomes
            // 1700000000000 ms, while a 13-digit value is used unchanged.
            long time = entry.getEpochDateTime();
            // Epoch times come in seconds; a value already in milliseconds is taken as it is.
            entryTime.setTimeInMillis(time < 100000000000L ? time * 1000L : time);
            // Month and year are not compared; only day of month and hour must agree, and the
            // first entry that matches wins.
            if (entryTime.get(Calendar.DAY_OF_MONTH) == day && entryTime.get(Calendar.HOUR_OF_DAY) == hour) {
                return i;
            }
        }
        return 0;
    }

    /** True when a cache entry written at writtenAtMillis (wall clock) is older than the max age. */
    public static boolean isExpired(long writtenAtMillis) {
        long age = System.currentTimeMillis() - writtenAtMillis;
        // MAX_AGE_MILLIS is 1,800,000 ms, so an entry written 31 minutes ago has age 1,860,000 and
        // counts as expired. A negative age, from a write time ahead of the clock, also counts as
        // expired.
        return age < 0 || age > MAX_AGE_MILLIS;
    }

    /**
     * True when data loaded at loadedAtElapsed (SystemClock.elapsedRealtime) is older than the max
     * age, or was never loaded (0).
     */
    public static boolean isStale(long loadedAtElapsed) {
        // elapsedRealtime counts from boot and does not move when the wall clock is changed.
        return loadedAtElapsed <= 0 || SystemClock.elapsedRealtime() - loadedAtElapsed > MAX_AGE_MILLIS;
    }

    /** Language code of the request parameter "lan", such as "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** True when this app's process is the one the user sees. */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        // A process missing from the list, or listed with any importance other than foreground,
        // gives false.
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    // Lays the list out top to bottom.
    public static void attach(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    }

    // Items that change are redrawn in place, without the cross-fade.
    public static void disableChangeAnimations(RecyclerView list) {
        ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
