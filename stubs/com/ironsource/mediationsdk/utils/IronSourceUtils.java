// Stand-in for IronSource's utility class.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

public final class IronSourceUtils {
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    // A shell: nothing in the app runs it.
    public static AdData createAdDataForNetworkAdapter(Object settings, IronSource.AD_UNIT adUnit, Object userId, Object extra) {
        throw new UnsupportedOperationException("IronSource stand-in");
    }
}
