/*
 * Base class that holds a reporter and forwards each event id and data map to it, stamped with the
 * current wall-clock time in milliseconds.
 */
package com.fenvovan.predict;

import java.util.Map;
import java.util.Objects;

public abstract class AdUnitEventBase {
    public final com.ironsource.mediationsdk.adunit.b.d reporter;

    public AdUnitEventBase(com.ironsource.mediationsdk.adunit.b.d reporter) {
        this.reporter = reporter;
    }

    public final void reportEvent(com.ironsource.mediationsdk.adunit.b.b eventId, Map<String, Object> data) {
        Objects.requireNonNull(reporter).UYepV(eventId, data, System.currentTimeMillis());
    }
}
