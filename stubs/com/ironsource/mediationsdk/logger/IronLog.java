// Stand-in for IronSource's logger: writes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    /**
     * IronSource's IronLog also offers error(), info() and warning().
     */
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
