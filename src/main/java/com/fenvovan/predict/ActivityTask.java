/*
 * onFinish is a static bridge to the protected finish, so code holding only an ActivityTask can
 * call it through one static method.
 */
package com.fenvovan.predict;

/**
 * A task bound to an activity that is told when its work has finished (DispatchTask kind 7).
 */
public abstract class ActivityTask {
    public static void onFinish(ActivityTask task) {
        task.finish();
    }

    protected abstract void finish();
}
