/*
 * The lambda body is empty, so calling DEFAULT_SCHEDULER's method has no effect.
 */
package com.fenvovan.predict;

/**
 * The scheduler of tasks that don't block: nothing is to be done when one of them completes.
 */
public final class TaskDefaults {
    public static final Scheduler DEFAULT_SCHEDULER = () -> {
    };
}
