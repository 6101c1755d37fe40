/*
 * Read-only holder filled by JSON parsing, with no setters; an entry missing its keys keeps key at
 * 0 and value null.
 */
package com.fenvovan.predict;

/**
 * One entry of the remote config list "Sub_Auto" (JSON {"key": int, "value": text}): a message
 * id and its text, kept in MessageCache.messages.
 */
public final class SubAutoEntry {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
