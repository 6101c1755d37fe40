// Stand-in for the AnyThink (TopOn) SDK entry point; the stand-in has no debugger to configure.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static void setDebuggerConfig(Context context, String deviceId, Object debuggerConfig) {
    }
}
