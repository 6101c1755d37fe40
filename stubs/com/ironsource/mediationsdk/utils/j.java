// Stand-in for IronSource's utility class com.ironsource.mediationsdk.utils.j (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.utils;

import android.content.Context;

public final class j {
    public static boolean b(Context context, String adUnit) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
