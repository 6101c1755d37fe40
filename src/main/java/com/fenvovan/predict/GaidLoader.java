/*
 * Runnable that, given a non-null context, fetches two strings through h and passes each non-empty
 * one to the callback: the first under "gaid" as text, the second under "lat" as a parsed boolean.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.h;

public final class GaidLoader implements Runnable{
    public com.ironsource.environment.c.b callback;
    public Context context;

    public GaidLoader(com.ironsource.environment.c.b callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Context context = this.context;
            if (context != null) {
                String gaidString = h.C(context);
                if (!TextUtils.isEmpty(gaidString)) {
                    callback.a3("gaid", gaidString);
                }
                String limitAdTracking = h.D(context);
                if (!TextUtils.isEmpty(limitAdTracking)) {
                    // parseBoolean gives true only for "true" in any case; any other non-empty
                    // text becomes false.
                    callback.a3("lat", Boolean.parseBoolean(limitAdTracking));
                }
            }
        } catch (Exception e) {
            // Failures leave the values unset.
        }
        // Sits outside the try, so it runs even when context is null or a lookup throws.
        callback.a3.set(false);
    }
}
