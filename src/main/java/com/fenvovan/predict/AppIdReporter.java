/*
 * Starts a background check for an app id on a new thread, guarded by the shared pending flag.
 */
package com.fenvovan.predict;

/**
 * Asks the SDK's server whether this device is in an app-indexing session for an app id
 * (CallbackAdapter.reportAppId). The asking is SwitchCityTask kind 5, run on its own thread; a
 * second report while one is pending does nothing.
 */
public final class AppIdReporter {
    public static final AppIdReporter INSTANCE = new AppIdReporter();

    public void report(String appId) {
        if (AppIndexingHelper.pending) {
            return;
        }
        // The flag is set before the thread starts, so a report that arrives while the check runs
        // sees it and returns.
        AppIndexingHelper.pending = true;
        new Thread(new SwitchCityTask(appId, 5)).start();
    }
}
