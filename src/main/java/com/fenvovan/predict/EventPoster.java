/*
 * Posts a ToastRunnable for the given message id to the main thread.
 */
package com.fenvovan.predict;

public final class EventPoster {
    
    public static void post(int messageId) {
        AppUtils.runOnMainThread(new ToastRunnable(messageId));
    }

}
