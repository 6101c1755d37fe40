/*
 * Defines a two-method logging contract keyed by java.util.logging levels. ConsoleLogger prints
 * each message to standard output as "[LEVEL] message".
 */
package com.fenvovan.predict;

public interface Logger2 {

    void log(java.util.logging.Level level, String message);

    void logWithThrowable(java.util.logging.Level level, String message, Throwable throwable);

    /**
     * Prints log messages to standard output.
     */
    final class ConsoleLogger implements Logger2 {
        @Override
        public void log(java.util.logging.Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void logWithThrowable(java.util.logging.Level level, String message, Throwable t) {
            System.out.println("[" + level + "] " + message);
            // The stack trace goes to the same stream as the message so the two stay together, and
            // a null throwable throws a NullPointerException here.
            t.printStackTrace(System.out);
        }
    }
}
