/*
 * Gives a list node a link to the job that owns it, read through getErrorHandler.
 */
package com.fenvovan.predict;

/**
 * A node of a job's list of handlers; job is the job it belongs to.
 */
public abstract class BaseNode extends ListNode {
    public ErrorHandler job;

    public ErrorHandler getErrorHandler() {
        return job;
    }
}
