/*
 * Runnable that carries three untyped arguments plus an int selector and, when run, sends them to
 * one of seven branches chosen by that selector. Whoever creates it must pair each selector with
 * objects of the exact types that branch casts to. The branches cover a one-time install ping
 * recorded in SharedPreferences, start-and-result dispatch for a service handler and a service
 * helper, a video parser completion callback, and direct calls into library code.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.v;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncTaskRunner implements Runnable {
    /**
     * Chooses the branch in run(): values 0 through 5 each have their own case, and every other
     * value falls through to the video-parser default.
     */
    public final int AListener;
    public final Object AdActivity;
    public final Object BackgroundActivity;
    public final Object BaseNotifParams;

    /**
     * The argument order differs from the field order: obj becomes BackgroundActivity, obj2
     * AdActivity, obj3 BaseNotifParams, and i the selector AListener.
     */
    public AsyncTaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.AListener = i;
        this.BackgroundActivity = obj;
        this.AdActivity = obj2;
        this.BaseNotifParams = obj3;
    }

    @Override
    public final void run() {
        // Each case casts the three fields to the types it needs, so a mismatch between selector
        // and objects surfaces as a ClassCastException when run() executes, not at construction.
        switch (this.AListener) {
            // Selectors 0 and 1 only cast the fields and pass them, in field order, to the static
            // methods named here.
            case 0:
                g.a.UYepV((g.a) this.BackgroundActivity, (g) this.AdActivity, (Exception) this.BaseNotifParams);
                return;
            case 1:
                com.applovin.exoplayer2.m.n.a.Xk((com.applovin.exoplayer2.m.n.a) this.BackgroundActivity, (v) this.AdActivity, (h) this.BaseNotifParams);
                return;
            case 2:
                Context context = (Context) this.BackgroundActivity;
                String prefsName = (String) this.AdActivity;
                String applicationId = (String) this.BaseNotifParams;
                PingTracker pingTracker = PingTracker.INSTANCE;
                // The whole ping is skipped when ErrorReporter marks PingTracker as ignored. Any
                // Throwable inside is reported under PingTracker instead of escaping run().
                if (!ErrorReporter.isIgnored(PingTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
                        // The key is the application id with a fixed suffix, e.g. id "123" gives
                        // "123pingForOnDevice", so each id is tracked separately in the same
                        // preferences file.
                        String buildKey = Intrinsics.stringPlus(applicationId, "pingForOnDevice");
                        // A stored 0, which is also the default for a missing key, means no ping
                        // has been recorded yet. Once a timestamp is written, later runs take the
                        // empty branch.
                        if (sharedPreferences.getLong(buildKey, 0) == 0) {
                            EventLogger eventLogger = EventLogger.INSTANCE;
                            if (!ErrorReporter.isIgnored(EventLogger.class)) {
                                try {
                                    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                                    eventLogger.log(EventLogger.EventType.MOBILE_APP_INSTALL, applicationId, EventParams.DEFAULT);
                                } catch (Throwable eventError) {
                                    ErrorReporter.report(eventError, EventLogger.class);
                                }
                            }
                            // apply() updates the in-memory preferences at once and persists them
                            // in the background, so a later run in this process already sees a
                            // non-zero value.
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(buildKey, System.currentTimeMillis());
                            edit.apply();
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        ErrorReporter.report(error, PingTracker.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ServiceHandler serviceHandler = (ServiceHandler) this.BackgroundActivity;
                ServiceBase.Request request = (ServiceBase.Request) this.AdActivity;
                Bundle values = (Bundle) this.BaseNotifParams;
                Intrinsics.checkNotNullParameter(serviceHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(values, "$values");
                try {
                    // notifyResult with a null error is reached only after dispatchStart returns
                    // normally. A ServiceException thrown in this block instead produces a result
                    // with null values and the exception.
                    serviceHandler.dispatchStart(request, values);
                    serviceHandler.notifyResult(request, values, null);
                    return;
                } catch (ServiceException e) {
                    serviceHandler.notifyResult(request, (Bundle) null, e);
                    return;
                }
            case 4:
                ServiceHelper serviceHelper = (ServiceHelper) this.BackgroundActivity;
                ServiceBase.Request helperRequest = (ServiceBase.Request) this.AdActivity;
                Bundle extras = (Bundle) this.BaseNotifParams;
                Intrinsics.checkNotNullParameter(serviceHelper, "this$0");
                Intrinsics.checkNotNullParameter(helperRequest, "$request");
                Intrinsics.checkNotNullParameter(extras, "$extras");
                try {
                    // Success is dispatched with the same extras only after dispatchStart
                    // completes. The two catch clauses below turn failures into dispatchError
                    // calls.
                    serviceHelper.dispatchStart(helperRequest, extras);
                    serviceHelper.dispatchSuccess(helperRequest, extras);
                    return;
                } catch (ServiceErrorException e) {
                    // A ServiceErrorException supplies its ErrorInfo code, message and
                    // String.valueOf of extra. A plain ServiceException supplies only its message,
                    // with null code and extra.
                    ErrorInfo errorInfo = e.error;
                    serviceHelper.dispatchError(helperRequest, errorInfo.code, errorInfo.getMessage(), String.valueOf(errorInfo.extra));
                    return;
                } catch (ServiceException e) {
                    serviceHelper.dispatchError(helperRequest, null, e.getMessage(), null);
                    return;
                }
            case 5:
                // Forwards the Callable, Executor and TaskCompletionSource unchanged to Utils.ci.
                Utils.ci((Callable) this.BackgroundActivity, (Executor) this.AdActivity, (TaskCompletionSource) this.BaseNotifParams);
                return;
            // Reached for any selector outside 0 to 5. parserName is used only to build the
            // completion message checked below.
            default:
                String parserName = (String) this.BackgroundActivity;
                VideoParser.ParserListener parserListener = (VideoParser.ParserListener) this.AdActivity;
                VideoItem videoItem = (VideoItem) this.BaseNotifParams;
                AtomicInteger counter = VideoParser.counter;
                Intrinsics.checkNotNullParameter(videoItem, "$videoItem");
                Intrinsics.checkNotNullParameter("================ " + parserName + " parser complete ================", "msg");
                // The listener is optional: when it is null, completion of the video item is
                // silently dropped.
                if (parserListener != null) {
                    parserListener.onComplete(videoItem);
                    return;
                }
                return;
        }
    }
}
