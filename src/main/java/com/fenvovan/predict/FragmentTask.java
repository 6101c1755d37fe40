/*
 * Subclasses supply onDismiss; listener is one static slot for all tasks, so setting it replaces
 * the one before.
 */
package com.fenvovan.predict;

/**
 * A task bound to a fragment that is told when its dialog is dismissed (DispatchTask kind 8).
 */
public abstract class FragmentTask {
    /** Told about the tasks' dismissals; none until one is set. */
    public static volatile Listener listener;

    public abstract void onDismiss();

    public interface Listener {
    }
}
