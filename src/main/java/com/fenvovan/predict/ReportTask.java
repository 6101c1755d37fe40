/*
 * Base type of report jobs; a subclass supplies execute, which the worker thread calls.
 */
package com.fenvovan.predict;

/**
 * A report job run on a worker thread (DispatchTask kind 6); what it reports is up to the
 * subclass.
 */
public abstract class ReportTask {
    /**
     * Created once when the class loads and shared by all tasks.
     */
    public static final Holder holder = new Holder();

    public abstract void execute();

    /** The class's shared holder, reached before a task runs. */
    public static final class Holder {
    }
}
