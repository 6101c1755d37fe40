/*
 * Checked exception for a badge broadcast that failed; BadgeHelper catches it and logs the
 * message.
 */
package com.fenvovan.predict;

/**
 * A badge broadcast found no receiver.
 */
public final class BroadcastException extends Exception {
    public BroadcastException(String message) {
        super(message);
    }
}
