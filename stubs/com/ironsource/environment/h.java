// Stand-in for IronSource's device helper com.ironsource.environment.h (a shell: nothing in the app runs it).
package com.ironsource.environment;

import android.content.Context;

public final class h {
    public static String C(Context context) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }

    public static String D(Context context) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }
}
