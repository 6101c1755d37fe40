/*
 * Reports transfer progress to a request's callback, posting it through the given Handler or
 * calling it directly when there is none. The caller advances bytesDone and stepBytes, and
 * notifyProgress sends only when bytes have advanced since the last report.
 */
package com.fenvovan.predict;

import android.os.Handler;

public final class ProgressNotifier {
    public final Handler handler;
    public final ParamVisitor listener;

    public long bytesDone;
    public long lastNotifiedBytes;
    public final long startTimestamp;

    public long stepBytes;


    public ProgressNotifier(Handler handler, ParamVisitor listener) {
        this.handler = handler;
        this.listener = listener;
        AppContextProvider settings = AppContextProvider.INSTANCE;
        SdkGuard.checkInitialized();
        // SdkGuard.checkInitialized runs before AppContextProvider.progressThreshold is read.
        this.startTimestamp = AppContextProvider.progressThreshold.get();
    }

    public final void notifyProgress() {
        // Nothing is sent unless stepBytes is positive and the callback is a ProgressCallback.
        if (this.bytesDone > this.lastNotifiedBytes) {
            final ParamVisitor.RequestCallback requestCallback = this.listener.requestCallback;
            if (this.stepBytes > 0 && (requestCallback instanceof ParamVisitor.ProgressCallback)) {
                Handler handler = this.handler;
                final long done = this.bytesDone;
                final long step = this.stepBytes;
                // without a handler the callback is invoked directly
                if ((handler == null ? null : Boolean.valueOf(handler.post(new ProgressRunnable(requestCallback, done, step)))) == null) {
                    ((ParamVisitor.ProgressCallback) requestCallback).onProgress();
                }
                // Recording the count makes a repeated call with no new bytes do nothing. If post
                // returns false, the result is not null, so no direct call is made either.
                this.lastNotifiedBytes = this.bytesDone;
            }
        }
    }
}
