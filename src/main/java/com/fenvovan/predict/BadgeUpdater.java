/*
 * Implemented once per launcher family; BadgeHelper picks one by matching the default launcher's
 * package against getSupportedPackages.
 */
package com.fenvovan.predict;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Sets the launcher badge count on the launchers named by getSupportedPackages.
 */
public interface BadgeUpdater {
    /**
     * Throws BadgeException when the count cannot be set; the caller logs it and goes on.
     */
    void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException;

    List<String> getSupportedPackages();
}
