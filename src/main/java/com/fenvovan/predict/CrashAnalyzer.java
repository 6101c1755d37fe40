/*
 * For each stack frame of a caught throwable whose class lies in this package or below, that class
 * is loaded and added to ErrorReporter.ignoredObjects.
 */
package com.fenvovan.predict;

/**
 * Looks at a throwable that the crash shield caught and makes ErrorReporter ignore each of the
 * app's classes on its stack, so that code which failed once is skipped from then on.
 */
public final class CrashAnalyzer {
    public static void analyze(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // The trailing dot lets subpackages match, but not a sibling package whose name only
        // begins the same way.
        String appPackage = CrashAnalyzer.class.getPackage().getName() + ".";
        for (StackTraceElement element : throwable.getStackTrace()) {
            String className = element.getClassName();
            if (!className.startsWith(appPackage)) {
                continue;
            }
            try {
                // initialize is false, so loading a class here runs none of its static
                // initializers.
                ErrorReporter.ignoredObjects.add(Class.forName(className, false, CrashAnalyzer.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                // A frame of a class that can't be loaded names nothing to ignore.
            }
        }
    }
}
