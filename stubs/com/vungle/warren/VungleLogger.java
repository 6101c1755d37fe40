// Stand-in for Vungle's logger: writes errors to the Android log.
package com.vungle.warren;

import android.util.Log;

public final class VungleLogger {
    public static void a3(String tag, String message) {
        Log.e(tag, message);
    }
}
