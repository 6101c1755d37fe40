/*
 * Holds the two enums that describe a batch and how it is flushed, plus a logEvents entry that
 * always throws.
 */
package com.fenvovan.predict;

import java.util.List;

/**
 * Event delivery of the SDK code copied into the tree: the kinds of event batch it sends
 * (AdSizeUtil.createBundle puts the kind's name in the bundle) and when queued events are flushed.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    public enum EventType {
        MOBILE_APP_INSTALL,
        CUSTOM_APP_EVENTS;

        /**
         * Fixed at construction from the constant's name, so MOBILE_APP_INSTALL gives
         * "MOBILE_APP_INSTALL"; renaming a constant changes the string that goes in the bundle.
         */
        public final String eventName = name();
    }

    /** AUTO flushes queued events by itself; EXPLICIT_ONLY only when asked to. */
    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }

    /**
     * Sends the events to the SDK's on-device event service, which belongs to another app. That
     * service is not part of this build, so this throws; the callers catch and report it.
     */
    public void logEvents(EventType eventType, String applicationId, List events) {
        // Throws before reading any argument, so null inputs fail in exactly the same way.
        throw new UnsupportedOperationException("The SDK's on-device event service is not part of this build");
    }
}
