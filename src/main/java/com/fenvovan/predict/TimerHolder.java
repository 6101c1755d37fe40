/*
 * Lazily created singleton: getInstance is synchronized so all threads share one TimerHolder.
 * resetTimer turns the text in lastPeriod into milliseconds in period and swaps timer for a fresh
 * daemon Timer, whose thread does not keep the process alive.
 */
package com.fenvovan.predict;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The one timer that runs PeriodicTimerTask. AppLifecycleTracker stores the remote config value
 * "timer_period" in lastPeriod and calls resetTimer when it changes.
 */
public final class TimerHolder {
    public static TimerHolder instance;

    /** Period used when "timer_period" is empty or not a positive number of minutes. */
    public static final long DEFAULT_PERIOD = 30L * 60L * 1000L;

    public String lastPeriod;
    public long period = DEFAULT_PERIOD;
    public Timer timer = new Timer("PeriodicTimer", true);
    public TimerTask task;

    public static synchronized TimerHolder getInstance() {
        if (instance == null) {
            instance = new TimerHolder();
        }
        return instance;
    }

    /**
     * Reads the period from lastPeriod (minutes) and replaces the timer, so tasks scheduled on the
     * old one stop.
     */
    public final void resetTimer() {
        long minutes = 0;
        try {
            // Whitespace is trimmed first, so " 15 " gives 15 and then 900,000 ms, while "abc" and
            // "0" both fall back to DEFAULT_PERIOD.
            minutes = Long.parseLong(lastPeriod == null ? "" : lastPeriod.trim());
        } catch (NumberFormatException e) {
            // Empty or not a number: the default applies.
        }
        period = minutes > 0 ? minutes * 60L * 1000L : DEFAULT_PERIOD;
        timer.cancel();
        // A cancelled Timer accepts no further schedules, so a new one replaces it.
        timer = new Timer("PeriodicTimer", true);
    }
}
