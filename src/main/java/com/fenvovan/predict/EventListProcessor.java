/*
 * Filters a batch against a shared set of deactivated names just before it is sent.
 */
package com.fenvovan.predict;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Takes deactivated events out of a batch before it is sent.
 */
public final class EventListProcessor {
    public static final EventListProcessor INSTANCE = new EventListProcessor();
    /** Names of the events that are no longer sent. */
    public static final Set<String> deactivatedEvents = ConcurrentHashMap.newKeySet();

    /** Removes, in place, every AppEvent whose name is deactivated; the list must be mutable. */
    public static void process(List events) {
        // Entries that are not AppEvent, or have a null name, are always kept: a list of AppEvents
        // named a and b, with b in the set, ends as just a.
        events.removeIf(event -> event instanceof AppEvent && ((AppEvent) event).name != null
                && deactivatedEvents.contains(((AppEvent) event).name));
    }
}
