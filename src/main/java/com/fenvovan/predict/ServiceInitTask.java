/*
 * Runnable that passes the value b.a builds from the stored context to service.a; any Exception is
 * printed and swallowed rather than thrown to the thread running the task.
 */
package com.fenvovan.predict;

import android.content.Context;

public final class ServiceInitTask implements Runnable {
    public com.ironsource.sdk.service.d service;
    public Context context;

    public ServiceInitTask(com.ironsource.sdk.service.d service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.service.a(com.ironsource.sdk.service.b.a(this.context));
        } catch (Exception exception0) {
            exception0.printStackTrace();
        }
    }
}
