/*
 * Crash shield used by callbacks: report marks the failing object and, when the app context is
 * initialized, analyzes the throwable and saves a CrashShield report. Callers check isIgnored
 * first to skip objects already marked. Nothing happens while enabled is false.
 */
package com.fenvovan.predict;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ErrorReporter {
    public static boolean enabled;
    public static final ErrorReporter INSTANCE = null;
    /**
     * Backed by a WeakHashMap, so marking an object does not keep it alive.
     */
    public static final Set<Object> ignoredObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final boolean isIgnored(Object object) {
        Preconditions.checkNotNull(object, "o");
        return ErrorReporter.ignoredObjects.contains(object);
    }

    public static final void report(Throwable throwable, Object object) {
        Preconditions.checkNotNull(object, "o");
        if(!ErrorReporter.enabled) {
            return;
        }
        // The object is marked before the initialization check, so it stays ignored even when no
        // report gets saved.
        ErrorReporter.ignoredObjects.add(object);
        AppContextProvider provider = AppContextProvider.INSTANCE;
        if(!AppContextProvider.isInitialized()) {
            return;
        }
        CrashAnalyzer.analyze(throwable);
        new CrashReport(throwable, CrashReport.Type.CrashShield).save();
    }
}
