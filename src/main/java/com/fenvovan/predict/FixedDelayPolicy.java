/*
 * Returns 4000 ms when called on the main thread and Long.MAX_VALUE on any other thread.
 */
package com.fenvovan.predict;

import java.util.concurrent.TimeUnit;

public final class FixedDelayPolicy implements TimestampSource {
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(4L);

    @Override
    public final long getTimestamp() {
        return ThreadUtils.isMainThread() ? FixedDelayPolicy.DELAY_MILLIS : 0x7FFFFFFFFFFFFFFFL;
    }
}
