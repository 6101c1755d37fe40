/*
 * An immutable value for one day: label and dayOfMonth are what the strip displays, and timeMillis
 * is the day's time in milliseconds.
 */
package com.fenvovan.predict;

/**
 * One day of the horoscope page's day strip: the weekday name, the day of the month and the time
 * of that day.
 */
public final class LoadEvent {
    public final String label;
    public final int dayOfMonth;
    public final long timeMillis;

    public LoadEvent(String label, int dayOfMonth, long timeMillis) {
        this.label = label;
        this.dayOfMonth = dayOfMonth;
        this.timeMillis = timeMillis;
    }
}
