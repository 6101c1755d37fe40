/*
 * Holds the state of a repeating scan: its timer and the latest snapshot, which the scan
 * overwrites each time it runs.
 */
package com.fenvovan.predict;

import java.util.Timer;

/**
 * Scans the views of the shown screen once a second on its timer (SwitchRunnable kind 7 starts
 * the timer); lastSnapshot is the last scan's result, null before the first.
 */
public final class ViewScanner {
    public static final Companion Companion = new Companion();
    /**
     * Null until the scan is started.
     */
    public Timer timer;
    public String lastSnapshot;

    public static final class Companion {
    }
}
