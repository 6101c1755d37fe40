/*
 * Checked exception that BadgeUpdater implementations throw; BadgeHelper catches it and only logs
 * its message.
 */
package com.fenvovan.predict;

/**
 * A launcher badge could not be set.
 */
public final class BadgeException extends Exception {
    public BadgeException(String message) {
        super(message);
    }
}
