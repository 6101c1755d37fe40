/*
 * Six constants naming what set off an event flush; they carry no behavior.
 */
package com.fenvovan.predict;

public enum EventFlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
