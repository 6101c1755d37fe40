/*
 * Static holder of the application context and the switches other code reads. Reporting needs both
 * the flag and a context. Logging checks a category set under its lock. The app id is read from
 * manifest meta-data and cached.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The process-wide context and settings that the SDK code copied into the tree reads.
 */
public final class AppContextProvider {
    public static final AppContextProvider INSTANCE = new AppContextProvider();
    /**
     * Another name for the same object as INSTANCE.
     */
    public static final AppContextProvider instance = INSTANCE;

    /** Base of the request codes of the activities this code starts for a result. */
    public static int requestCode = 0xface;
    /** Bytes written between two progress notices of an upload. */
    public static final AtomicLong progressThreshold = new AtomicLong(65536L);
    /** Categories whose messages are logged; none until added. */
    public static final Set<LogCategory> loggingBehaviors = EnumSet.noneOf(LogCategory.class);
    /** Set once the server's feature gate turns the feature on. */
    public static volatile boolean featureFlagEnabled;
    /** Crash and ANR reports are gathered while this is set and a context is at hand. */
    public static volatile boolean reportingEnabled = true;
    /**
     * Cache for getApplicationId; it is only written inside that synchronized method.
     */
    private static String applicationId;
    /** The application context; the Application sets it when the process starts. */
    public static Context context;

    /** The application context, once the app has started; null before. */
    public static Context getContext() {
        return context;
    }

    public static boolean isInitialized() {
        // A non-null context is the only sign that initialization happened.
        return getContext() != null;
    }

    public static boolean isReportingEnabled() {
        return reportingEnabled && isInitialized();
    }

    public static boolean isLoggingBehaviorEnabled(LogCategory category) {
        // EnumSet is not thread-safe, so reads lock the set; code that adds to it must lock the
        // same object.
        synchronized (loggingBehaviors) {
            return loggingBehaviors.contains(category);
        }
    }

    public static boolean notifyCategory(LogCategory category) {
        // Gives the same answer as isLoggingBehaviorEnabled.
        return isLoggingBehaviorEnabled(category);
    }

    /** The app id from the manifest meta-data com.facebook.sdk.ApplicationId; null without one. */
    public static synchronized String getApplicationId() {
        // A lookup happens only while the cache is null. A found id is kept for the life of the
        // process, but when the meta-data has no id, every call looks it up again.
        if (applicationId == null) {
            Context context = getContext();
            // Before a context is set, this returns null without caching anything, so a later call
            // can still find the id.
            if (context != null) {
                try {
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    Object value = metaData == null ? null : metaData.get("com.facebook.sdk.ApplicationId");
                    // toString turns a value stored as a string or as a number into the same text.
                    applicationId = value == null ? null : value.toString();
                } catch (PackageManager.NameNotFoundException e) {
                    applicationId = null;
                }
            }
        }
        return applicationId;
    }

    public static String getAppId() {
        return getApplicationId();
    }
}
