// Stand-in for Mintegral's logger: writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
