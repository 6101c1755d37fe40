/*
 * Single static helper that forwards to the given object's a() call.
 */
package com.fenvovan.predict;

import com.applovin.impl.mediation.e;

public final class MediationHelper {
    public static void releaseMediation(e mediation) {
        mediation.a();
    }
}
