/*
 * A single shared holder whose list others fill, so readers see whatever was last written.
 */
package com.fenvovan.predict;

import java.util.ArrayList;
import java.util.List;

/**
 * Event names that are neither logged nor reported. RemoteConfigManager2 fills the list from the
 * remote "event_filter_config" JSON array; Analytics reads it before each event.
 */
public final class EventFilter {
    public static final EventFilter instance = new EventFilter();

    /**
     * The config string the list was last built from.
     */
    public String config = "";
    /**
     * Starts empty, so until it is filled no event is filtered out.
     */
    public final List<String> filteredEvents = new ArrayList<>();
}
