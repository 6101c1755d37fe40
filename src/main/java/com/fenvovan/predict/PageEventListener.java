package com.fenvovan.predict;

/**
 * Listener of the horoscope pickers: the horoscope page's day strip (WeekDayAdapter) reports the
 * chosen day and where the choice sits in the strip, and a sign grid (ItemGridAdapter on the
 * weather page's horoscope card, PredictItemAdapter) reports the picked sign's index through
 * SignItemClickListener. Every method does nothing unless overridden.
 */
public interface PageEventListener {
    /** A day of the strip was chosen. */
    default void onDaySelected(LoadEvent event) {
    }

    /** 0: the first day is chosen, 1: the last day, 2: any other day. */
    default void setPosition(int type) {
    }

    /** The sign at this index was picked. */
    default void onItemSelected(int index) {
    }
}
