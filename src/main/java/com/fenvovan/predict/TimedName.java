/*
 * Mutable holder that pairs a name with an int priority and a long timestamp.
 */
package com.fenvovan.predict;

public final class TimedName {
    public String name;
    public int priority;
    public long timestamp;

    public TimedName(String name, int priority, long timestamp) {
        this.name = name;
        this.priority = priority;
        this.timestamp = timestamp;
    }
}
